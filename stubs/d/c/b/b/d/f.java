// Stand-in for Google Play services' version code.
package d.c.b.b.d;

public class f {
    public static final int a_4 = 12451000;
}
