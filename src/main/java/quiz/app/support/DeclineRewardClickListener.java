/*
 * A dialog button handler that only dismisses its dialog; the activity given to the constructor is
 * not kept.
 */
package quiz.app.support;

import android.content.DialogInterface;

import com.fenrivan.premierleague.QuizActivity;

public class DeclineRewardClickListener implements DialogInterface.OnClickListener {

    public DeclineRewardClickListener(QuizActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
