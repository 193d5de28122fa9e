/*
 * Robolectric tests that start QuizActivity through Player's helpers and check what it passes to
 * the ad, sign-in and achievement classes. Each test launches a fresh game, clicks buttons, and
 * lets the main looper run with idle() before it asserts. The c.s.a stub and n hold static state
 * (shown, signedIn, unlocked), so a test that counts or depends on that state clears or sets it
 * first. Consent and purchase flags are committed to the app's shared preferences before launch,
 * so they are in place when the game starts.
 */
package com.fenrivan.premierleague;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.fenrivan.premierleague.Player.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Collections;

import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import d.c.b.b.i.a.up;
import d.c.b.b.i.a.z70;
import d.c.b.b.i.i.n;
import quiz.app.support.QuizData;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void bannerIsPutInItsContainerAndLoaded() {
        QuizActivity quiz = launch().get();

        // The first child of the ad container is taken as the banner, and the cast fails if
        // anything else sits there.
        d.c.b.b.a.i banner = (d.c.b.b.a.i) ((FrameLayout) quiz.findViewById(R.id.ad_view_container)).getChildAt(0);
        assertEquals(quiz.getString(R.string.admob_banner_ad_id), banner.adUnitId);
        assertNotNull(banner.loadedRequest);
        // With no euconsent stored, the extras bundle must exist, or getString would throw, but it
        // must hold no npa string.
        assertNull(extrasOf(banner.loadedRequest.a).getString("npa"));
    }

    @Test
    public void nonPersonalisedConsentReachesEveryAdRequest() {
        // commit() writes synchronously, so the value is already stored when launch() builds the
        // activity on the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("2131755050_MyPreferences", 0).edit().putInt("euconsent", 1).commit();
        QuizActivity quiz = launch().get();

        d.c.b.b.a.i banner = (d.c.b.b.a.i) ((FrameLayout) quiz.findViewById(R.id.ad_view_container)).getChildAt(0);
        // The same npa value has to reach all three requests: the banner's, the static question
        // request and the reward request.
        assertEquals("1", extrasOf(banner.loadedRequest.a).getString("npa"));
        assertEquals("1", extrasOf(QuizActivity.questionAdRequest.a).getString("npa"));
        assertEquals("1", extrasOf(((z70) quiz.rewardAd).a_4.loadedRequest).getString("npa"));
    }

    private static Bundle extrasOf(up request) {
        return request.networkExtras.getBundle(AdMobAdapter.class.getName());
    }

    @Test
    public void interstitialsShowAtQuestionsSevenAndFourteenUntilPurchased() throws Exception {
        // shown is a static list in the stub, so it is cleared here and only this game's shows are
        // counted.
        c.s.a.shown.clear();
        QuizActivity quiz = launch().get();

        // Six right answers move from question 1 to question 7. c.s.a.Q records a location only if
        // q cached it first, so this also proves the location was cached before it was shown.
        answerRight(quiz, 6);
        assertEquals(Collections.singletonList("Level Complete"), c.s.a.shown);
        // Seven more answers land on question 14, and by then the other interstitial has been
        // shown exactly once.
        answerRight(quiz, 7);
        assertEquals("14 / 50", quiz.questionNumberText.getText().toString());
        assertEquals(1, QuizActivity.interstitialAd.timesShown);

        c.s.a.shown.clear();
        // With purchased set to 1, thirteen right answers pass both question 7 and question 14,
        // and neither kind of ad may show.
        RuntimeEnvironment.getApplication().getSharedPreferences("2131755050_MyPreferences", 0).edit().putInt("purchased", 1).commit();
        QuizActivity purchased = launch().get();
        answerRight(purchased, 13);
        assertTrue(c.s.a.shown.isEmpty());
        assertEquals(0, QuizActivity.interstitialAd.timesShown);
    }

    @Test
    public void rewardVideoClearsAStrike() throws Exception {
        QuizActivity quiz = launch().get();
        // One wrong answer gives the first strike, and after a second the bulb must be visible.
        wrong(quiz).get(0).performClick();
        idle(1000);
        assertEquals(View.VISIBLE, quiz.bulbButton.getVisibility());

        quiz.bulbButton.performClick();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Watch A Reward Video To Clear A Strike", shadowOf(offer).getTitle().toString());
        // Declining closes the dialog and leaves the strike and the bulb as they were.
        offer.getButton(BUTTON_NEGATIVE).performClick();
        idle(100);
        assertFalse(offer.isShowing());
        assertEquals(1, QuizActivity.strikeCount);
        assertEquals(View.VISIBLE, quiz.bulbButton.getVisibility());

        quiz.bulbButton.performClick();
        // The reference is kept because rewardAd is expected to be null once the video has run.
        d.c.b.b.a.d0.a ad = quiz.rewardAd;
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(BUTTON_POSITIVE).performClick();
        // After two seconds the video has been shown on this activity, the strike is gone, the
        // first slot shows a free strike again, and lastAdQuestion records the current question.
        idle(2000);
        assertSame(quiz, ad.shownOn);
        assertEquals(0, QuizActivity.strikeCount);
        assertEquals(QuizData.strikeImages[3], shadowOf(quiz.strike1Image.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, quiz.bulbButton.getVisibility());
        assertNull(quiz.rewardAd);
        assertEquals(quiz.questionIndex, quiz.lastAdQuestion);
    }

    @Test
    public void bulbHidesWhenNoRewardVideoIsLoaded() throws Exception {
        QuizActivity quiz = launch().get();
        wrong(quiz).get(0).performClick();
        // With rewardAd cleared, a tap on the bulb must hide it and open no dialog.
        quiz.rewardAd = null;

        quiz.bulbButton.performClick();

        assertEquals(View.GONE, quiz.bulbButton.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void fiveInARowUnlocksTheAchievementForASignedInPlayer() throws Exception {
        n.unlocked.clear();
        // c.s.a.C returns this account, so the game sees a signed-in player.
        c.s.a.signedIn = new Account("player@example.com", "com.google");
        QuizActivity quiz = launch().get();

        answerRight(quiz, 4);
        // The fifth click is checked without any wait, so the assertions see the screen right
        // after the fifth right answer in a row.
        right(quiz).performClick();

        assertEquals(View.VISIBLE, quiz.achievementImage.getVisibility());
        assertEquals(R.mipmap.achievementmsg5, shadowOf(quiz.achievementImage.getDrawable()).getCreatedFromResId());
        assertEquals(Collections.singletonList(quiz.getString(R.string.achievement_5_in_a_row)), n.unlocked);

        // Signed out, five right answers leave the image invisible and unlock nothing; the size
        // stays at the single unlock from the first game.
        c.s.a.signedIn = null;
        QuizActivity anonymous = launch().get();
        answerRight(anonymous, 5);
        assertEquals(View.INVISIBLE, anonymous.achievementImage.getVisibility());
        assertEquals(1, n.unlocked.size());
    }
}
