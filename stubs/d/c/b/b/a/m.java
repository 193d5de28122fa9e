// Stand-in for Google Mobile Ads' LoadAdError.
package d.c.b.b.a;

public class m {
    public String b;

    public m(String message) {
        b = message;
    }
}
