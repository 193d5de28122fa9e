/*
 * Carries billing callbacks into QuizActivity: when setup reports response code 0, it asks the
 * billing client for the in-app products named by the activity's productIds, and stores the
 * returned details on the activity.
 */
package quiz.app.support;

import android.util.Log;

import com.android.billingclient.api.SkuDetails;
import com.fenrivan.premierleague.QuizActivity;

import java.util.List;

import d.a.a.a.e;
import d.a.a.a.g;
import d.a.a.a.l;

public class BillingSetupListener implements e, l {
    private final QuizActivity activity;

    public BillingSetupListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override // d.a.a.a.e
    public void a(g result) {
        if (result.a == 0) {
            activity.billingClient.e("inapp", activity.productIds, this);
        }
    }

    @Override // d.a.a.a.e
    public void b() {
        Log.d("QuizActivity", ">>>>> billing service disconnected");
    }

    @Override // d.a.a.a.l
    public void a(g result, List<SkuDetails> products) {
        // A failing or null answer leaves any earlier productDetails unchanged.
        if (result.a == 0 && products != null) {
            activity.productDetails = products;
        }
    }
}
