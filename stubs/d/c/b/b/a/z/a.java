// Stand-in for Google Mobile Ads' InterstitialAd: loads at once, shows nothing and counts its showings.
package d.c.b.b.a.z;

import android.app.Activity;
import android.content.Context;

public class a {
    public final String adUnitId;
    public int timesShown;

    private a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, d.c.b.b.a.f request, b loadCallback) {
        loadCallback.b(new a(adUnitId));
    }

    public void d(Activity activity) {
        timesShown++;
    }
}
