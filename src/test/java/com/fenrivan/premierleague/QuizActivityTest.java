/*
 * Robolectric tests of QuizActivity's game play: which options are shown, scoring with the time
 * bonus, strikes, the countdown, the end after 50 questions and leaving with back. Each test
 * starts a game with Player.launch(), plays it with Player's helpers and advances time with
 * idle(). The screen is checked through text(), drawableOf() and buttonDrawable(), which compare
 * the resource ids the views were built from, not pixels.
 */
package com.fenrivan.premierleague;

import static com.fenrivan.premierleague.Player.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import quiz.app.support.QuizData;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

    static String text(QuizActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /**
     * Image views are checked by their drawable and other views, such as the option buttons, by
     * their background. getCreatedFromResId is the resource id Robolectric recorded when it loaded
     * that drawable.
     */
    static int drawableOf(View view) {
        return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground()).getCreatedFromResId();
    }

    // btnopta..btnoptd, with "r" for right and "w" for wrong
    static int buttonDrawable(Button button, String state) {
        // For an id entry named optA_Button, the character at index 3 is A, which becomes a, so
        // state r looks up drawable btnoptar. getIdentifier gives 0 if no such drawable exists.
        String letter = button.getResources().getResourceEntryName(button.getId()).substring(3, 4).toLowerCase();
        return button.getResources().getIdentifier("btnopt" + letter + state, "drawable", "com.fenrivan.premierleague");
    }

    /**
     * A set ignores which button holds which option.
     */
    static HashSet<String> texts(List<Button> buttons) {
        HashSet<String> texts = new HashSet<>();
        for (Button button : buttons) {
            texts.add(button.getText().toString());
        }
        return texts;
    }

    @Test
    public void startShowsAQuestionOfData00WithItsOptions() throws Exception {
        QuizActivity quiz = launch().get();

        JSONObject question = shown(quiz);
        // The test treats an empty optionA as a True/False entry: then only B and C show, and
        // together they hold True and False.
        if (question.getString("optionA").isEmpty()) {
            assertEquals(Arrays.asList(quiz.optBButton, quiz.optCButton), buttons(quiz));
            assertEquals(new HashSet<>(Arrays.asList("True", "False")), texts(buttons(quiz)));
        } else {
            assertEquals(new HashSet<>(Arrays.asList(question.getString("optionA"), question.getString("optionB"),
                    question.getString("optionC"), question.getString("optionD"))), texts(buttons(quiz)));
        }
        // A new game starts at question 1 of 50 with a score of 0.
        assertEquals("1 / 50", text(quiz, R.id.textQnNo));
        assertEquals("0", text(quiz, R.id.points));
    }

    @Test
    public void rightAnswerScoresWithTheTimeBonusAndMovesOn() throws Exception {
        QuizActivity quiz = launch().get();
        Button right = right(quiz);

        right.performClick();

        // Answered at once, 500 ms into the question, the answer earns 75, which is 50 plus the
        // top time bonus of 25 (see the first tier of the timer test).
        assertEquals(buttonDrawable(right, "r"), drawableOf(right));
        assertEquals(75, quiz.score);
        assertEquals("75", text(quiz, R.id.points));
        assertEquals("+75", text(quiz, R.id.bonuspoints));
        assertEquals(1, quiz.streak);
        // The question number changes between 900 ms and 1100 ms after the answer.
        idle(900);
        assertEquals("1 / 50", text(quiz, R.id.textQnNo));
        idle(200);
        assertEquals("2 / 50", text(quiz, R.id.textQnNo));
    }

    @Test
    public void wrongAnswersCostPointsAndStrikes() throws Exception {
        QuizActivity quiz = launch().get();
        List<Button> wrong = wrong(quiz);
        while (wrong.size() < 2) { // a True/False question has one wrong answer
            answerRight(quiz, 1);
            wrong = wrong(quiz);
        }
        int before = quiz.score;

        wrong.get(0).performClick();
        wrong.get(0).performClick(); // the same wrong answer again costs nothing
        idle(1000);
        assertEquals(buttonDrawable(wrong.get(0), "w"), drawableOf(wrong.get(0)));
        // The score is floored at 0: if before was 0, a wrong answer leaves 0, not -25.
        assertEquals(Math.max(0, before - 25), quiz.score);
        assertEquals("-25", text(quiz, R.id.losspoints));
        assertEquals(1, QuizActivity.strikeCount);
        // Per QuizData, strikeImages[2] is a strike taken and [3] one still free; slot 1 fills
        // first.
        assertEquals(QuizData.strikeImages[2], drawableOf(quiz.strike1Image));
        assertEquals(QuizData.strikeImages[3], drawableOf(quiz.strike2Image));
        assertEquals(0, quiz.streak);

        right(quiz).performClick(); // after a wrong answer the bonus is gone
        // Starting from before = 0, the score reads 0 after the strike and 50 after this answer,
        // which is the base points with no bonus.
        assertEquals(Math.max(0, before - 25) + 50, quiz.score);
        idle(1100);
        wrong(quiz).get(0).performClick();
        idle(1000);
        // Going from 50, the second wrong answer gives 50 - 25 = 25 with no flooring, and strike
        // two fills slot 2.
        assertEquals(Math.max(0, before - 25) + 25, quiz.score);
        assertEquals(2, QuizActivity.strikeCount);
        assertEquals(QuizData.strikeImages[2], drawableOf(quiz.strike1Image));
        assertEquals(QuizData.strikeImages[2], drawableOf(quiz.strike2Image));
        assertEquals(QuizData.strikeImages[3], drawableOf(quiz.strike3Image));
    }

    @Test
    public void timerCountsDownAndTheBonusFollowsItsTiers() throws Exception {
        QuizActivity quiz = launch().get(); // half a second into the question
        // Each row gives the timer text, timeBonus and bonusText after waiting waits[i] more.
        // Times add up from 0.5 s: row 3 is at 5.5 s, where the timer reads 30 - 5 = 25 and the
        // bonus has dropped to 20. bonusText is always 50 plus timeBonus, and the bonus stays 5 at
        // 5 seconds left.
        String[][] tiers = {{"30", "25", "+75"}, {"26", "25", "+75"}, {"25", "20", "+70"}, {"20", "15", "+65"},
                {"15", "10", "+60"}, {"10", "5", "+55"}, {"5", "5", "+55"}};
        int[] waits = {0, 4000, 1000, 5000, 5000, 5000, 5000};
        for (int i = 0; i < tiers.length; i++) {
            idle(waits[i]);
            assertEquals(tiers[i][0], text(quiz, R.id.textViewTimer));
            assertEquals(tiers[i][1], String.valueOf(quiz.timeBonus));
            assertEquals(tiers[i][2], quiz.bonusText);
        }
        idle(5000);
        // At 30.5 s the timer text is empty and no bonus remains.
        assertEquals("", text(quiz, R.id.textViewTimer));
        assertEquals(0, quiz.timeBonus);
    }

    @Test
    public void trueFalseQuestionShowsOnlyTrueAndFalse() throws Exception {
        QuizActivity quiz = launch().get();
        int trueFalse = Arrays.asList(QuizData.answers).indexOf("False");
        // The first entry answered False is written at questionIndex, the slot the assertions show
        // coming up after one right answer.
        QuizData.questionOrder[quiz.questionIndex] = trueFalse;

        answerRight(quiz, 1);

        assertEquals(QuizData.questions[trueFalse], text(quiz, R.id.question));
        assertEquals(Arrays.asList(quiz.optBButton, quiz.optCButton), buttons(quiz));
        assertEquals("True", quiz.optBButton.getText().toString());
        assertEquals("False", quiz.optCButton.getText().toString());
        // A and D are INVISIBLE rather than GONE, so they keep their layout space.
        assertEquals(View.INVISIBLE, quiz.optAButton.getVisibility());
        assertEquals(View.INVISIBLE, quiz.optDButton.getVisibility());
    }

    @Test
    public void fiftyRightAnswersEndTheGameWithTheResults() throws Exception {
        QuizActivity quiz = launch().get();

        // Each answer comes within the top bonus window and is worth 75, so 50 answers give 50 ×
        // 75 = 3750 and no strikes.
        answerRight(quiz, 50);

        assertTrue(quiz.isFinishing());
        Intent results = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ResultsActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(50 * 75, results.getIntExtra("finalScore", -1));
        assertEquals(0, results.getIntExtra("totalStrikes", -1));
        // ResultsActivity is built from the very intent QuizActivity sent, checking how it formats
        // both extras.
        ResultsActivity shown = Robolectric.buildActivity(ResultsActivity.class, results).setup().get();
        assertEquals("Score: 3750", ((TextView) shown.findViewById(R.id.finalscore)).getText().toString());
        assertEquals("Strikes: 0", ((TextView) shown.findViewById(R.id.totalstrikes)).getText().toString());
    }

    @Test
    public void secondGameStartsWithNoStrikes() throws Exception {
        QuizActivity first = launch().get();
        wrong(first).get(0).performClick();
        assertEquals(1, QuizActivity.strikeCount);

        // strikeCount is static on QuizActivity, so a second launch must reset it to 0. One wrong
        // answer then gives 1 strike and no dialog, because the purchase offer in StoreTest
        // follows only the third strike.
        QuizActivity second = launch().get();
        assertEquals(0, QuizActivity.strikeCount);
        wrong(second).get(0).performClick();
        assertEquals(1, QuizActivity.strikeCount);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backPressLeavesTheQuizUnlessAnInterstitialIsOnScreen() {
        ActivityController<QuizActivity> game = launch();
        // c.s.a.N returns this flag, so the first back press must not finish the activity and the
        // second one must.
        c.s.a.interstitialOnScreen = true;
        game.get().onBackPressed();
        assertFalse(game.get().isFinishing());

        c.s.a.interstitialOnScreen = false;
        game.get().onBackPressed();
        assertTrue(game.get().isFinishing());
    }
}
