// Stand-in for Google Mobile Ads' rewarded ad being loaded, with its loader.
package d.c.b.b.i.a;

import android.content.Context;

public class z70 extends d.c.b.b.a.d0.a {
    public final q70 a_4 = new q70();
    public final Context b;
    public final String adUnitId;

    public z70(Context context, String adUnitId) {
        this.b = context;
        this.adUnitId = adUnitId;
    }
}
