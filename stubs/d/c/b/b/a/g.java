// Stand-in for Google Mobile Ads' AdSize: an adaptive banner as wide as the screen.
package d.c.b.b.a;

import android.content.Context;

public class g {
    public final int widthDp;

    private g(int widthDp) {
        this.widthDp = widthDp;
    }

    /**
     * Ignores context and sets no height, unlike the real adaptive size.
     */
    public static g a(Context context, int widthDp) {
        return new g(widthDp);
    }
}
