// Stand-in for Google Mobile Ads' listener that reports a loaded rewarded ad to its load callback.
package d.c.b.b.i.a;

import d.c.b.b.a.d0.b_2;

public class d80 {
    private final b_2 loadCallback;
    private final z70 ad;

    public d80(b_2 loadCallback, z70 ad) {
        this.loadCallback = loadCallback;
        this.ad = ad;
    }

    public void a() {
        loadCallback.b(ad);
    }
}
