/*
 * An interstitial load callback that stores a loaded ad in QuizActivity's static interstitialAd,
 * or logs the error and sets that field to null.
 */
package quiz.app.support;

import android.util.Log;

import com.fenrivan.premierleague.QuizActivity;

import d.c.b.b.a.m;
import d.c.b.b.a.z.a;
import d.c.b.b.a.z.b;

public class QuestionAdLoadCallback extends b {

    public QuestionAdLoadCallback(QuizActivity activity) {
    }

    @Override
    public void a(m error) {
        Log.d("QuizActivity", error.b);
        QuizActivity.interstitialAd = null;
    }

    @Override
    public void b(Object ad) {
        QuizActivity.interstitialAd = (a) ad;
    }
}
