// Stand-in for Google Mobile Ads' AdView: an empty banner view that keeps its unit, size and the request it loaded.
package d.c.b.b.a;

import android.content.Context;
import android.view.View;

public class i extends View {
    public String adUnitId;
    public g adSize;
    public f loadedRequest;

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g adSize) {
        this.adSize = adSize;
    }

    /**
     * Only keeps the request, unlike AdView, which loads an ad.
     */
    public void a(f request) {
        loadedRequest = request;
    }
}
