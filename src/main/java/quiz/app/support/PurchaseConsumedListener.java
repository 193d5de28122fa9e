/*
 * Receives the outcome of consuming a purchase and only logs its response code and token; the
 * activity argument is not kept.
 */
package quiz.app.support;

import android.util.Log;

import com.fenrivan.premierleague.QuizActivity;

import d.a.a.a.g;
import d.a.a.a.i;

public class PurchaseConsumedListener implements i {

    public PurchaseConsumedListener(QuizActivity activity) {
    }

    @Override // d.a.a.a.i
    public void a(g result, String purchaseToken) {
        Log.d("QuizActivity", ">>>>> ---consumePurchase -> " + result.a + " " + purchaseToken);
    }
}
