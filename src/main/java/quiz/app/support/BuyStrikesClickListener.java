/*
 * A dialog button handler that starts a store purchase flow for the first entry of the activity's
 * fetched product details.
 */
package quiz.app.support;

import android.content.DialogInterface;

import com.fenrivan.premierleague.QuizActivity;

public class BuyStrikesClickListener implements DialogInterface.OnClickListener {
    private final QuizActivity activity;

    public BuyStrikesClickListener(QuizActivity activity) {
        this.activity = activity;
    }

    // the store reports the purchase to QuizActivity.e
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // productDetails must already hold at least one entry, which only BillingSetupListener's
        // product query provides.
        activity.billingClient.f(activity, activity.productDetails.get(0));
    }
}
