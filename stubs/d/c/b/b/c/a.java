// Stand-in for two Play services statics: the warning log of the ads library and the Play Games call builder.
package d.c.b.b.c;

import android.util.Log;

import d.c.b.b.i.i.m0;

public class a {

    public static void l4(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }

    public static m0 X2(m0 call) {
        return call;
    }
}
