// Stand-in for AndroidX AppCompat's AppCompatActivity: the app's screens run on Android's own Activity.
package c.b.c;

public class j extends android.app.Activity {
}
