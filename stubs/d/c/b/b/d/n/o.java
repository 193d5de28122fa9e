// Stand-in for Google Play services' Preconditions.
package d.c.b.b.d.n;

public class o {

    public static <T> T i(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
