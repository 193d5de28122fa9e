/*
 * A dialog button handler for turning down the strike purchase: it sets the shared static strike
 * count to 3 and opens the results screen.
 */
package quiz.app.support;

import android.content.DialogInterface;

import com.fenrivan.premierleague.QuizActivity;

public class DeclineStrikesClickListener implements DialogInterface.OnClickListener {
    private final QuizActivity activity;

    public DeclineStrikesClickListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QuizActivity.strikeCount = 3;
        activity.openResults();
    }
}
