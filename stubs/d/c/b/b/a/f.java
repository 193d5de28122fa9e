// Stand-in for Google Mobile Ads' AdRequest and its Builder (f.a).
package d.c.b.b.a;

public class f {

    public f(a builder) {
    }

    public static class a {
    }
}
