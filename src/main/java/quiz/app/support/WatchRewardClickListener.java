/*
 * A dialog button handler that shows the activity's rewarded ad and, as the ad's reward callback,
 * takes back the latest strike, records the current question and hides the bulb button.
 */
package quiz.app.support;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import com.fenrivan.premierleague.QuizActivity;

import d.c.b.b.a.q;

public class WatchRewardClickListener implements DialogInterface.OnClickListener, q {
    private final QuizActivity activity;

    public WatchRewardClickListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.rewardAd.c(activity, this);
    }

    // the reward is earned: the last strike taken is cleared
    @Override // d.c.b.b.a.q
    public void a() {
        QuizActivity.strikeCount--;
        ImageView[] strikes = {activity.strike1Image, activity.strike2Image, activity.strike3Image};
        // The count is lowered before indexing, so 2 strikes become 1 and select strike2Image; the
        // count must be at least 1 here.
        ImageView cleared = strikes[QuizActivity.strikeCount];
        cleared.animate().setListener(null); // its strike animation would set the taken image again
        cleared.setImageResource(QuizData.strikeImages[3]);
        activity.lastAdQuestion = activity.questionIndex;
        activity.bulbButton.setEnabled(false);
        activity.bulbButton.setVisibility(View.GONE);
        // Clearing rewardAd keeps the same ad from being shown again.
        activity.rewardAd = null;
    }
}
