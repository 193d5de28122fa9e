// Stand-in for Google Mobile Ads' OnInitializationCompleteListener.
package d.c.b.b.a.x;

public interface c_2 {
    void a(b_2 status);
}
