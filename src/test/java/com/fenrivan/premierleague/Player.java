/*
 * Helpers that start QuizActivity and play it by looking up the correct answers in
 * src/main/assets/data00.json, matching on the question text shown on screen. launch() pauses the
 * Choreographer so frames only advance when idle() moves the main looper's clock, then lets 500 ms
 * pass before returning the controller. buttons(), right() and wrong() consider visible option
 * buttons only; answerRight() and strikeOut() build on them and wait between answers so that the
 * next question is on screen.
 */
package com.fenrivan.premierleague;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

// Plays QuizActivity as a player who knows the answers of data00.json.
final class Player {

    // the question of data00.json that the screen shows
    static JSONObject shown(QuizActivity quiz) throws Exception {
        // The file is read from disk on each call, relative to the directory the tests run in. The
        // first entry whose text matches wins, so if two questions shared a text, the earlier one
        // would be returned.
        JSONArray questions = new JSONArray(new String(Files.readAllBytes(Paths.get("src/main/assets/data00.json")), "UTF-8"));
        String text = ((TextView) quiz.findViewById(R.id.question)).getText().toString();
        for (int i = 0; i < questions.length(); i++) {
            if (questions.getJSONObject(i).getString("question").equals(text)) {
                return questions.getJSONObject(i);
            }
        }
        throw new AssertionError("not a question of data00.json: " + text);
    }

    static ActivityController<QuizActivity> launch() {
        // While paused, Choreographer frame callbacks run only as the looper clock advances, not
        // at once.
        ShadowChoreographer.setPaused(true);
        Context context = RuntimeEnvironment.getApplication();
        // The activity receives the same launch intent a device would send.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<QuizActivity> game = Robolectric.buildActivity(QuizActivity.class, launch).setup();
        idle(500);
        return game;
    }

    // lets time pass frame by frame, as on a device
    static void idle(long millis) {
        // Time moves in 10 ms steps, and a length that is not a multiple of 10 rounds up: 1005 ms
        // runs 101 steps, which is 1010 ms.
        for (long passed = 0; passed < millis; passed += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    static List<Button> buttons(QuizActivity quiz) {
        List<Button> shown = new ArrayList<>();
        // The result is always in A, B, C, D order, so callers can compare it with fixed lists.
        for (Button button : new Button[] {quiz.optAButton, quiz.optBButton, quiz.optCButton, quiz.optDButton}) {
            if (button.getVisibility() == View.VISIBLE) {
                shown.add(button);
            }
        }
        return shown;
    }

    static Button right(QuizActivity quiz) throws Exception {
        String answer = shown(quiz).getString("answer");
        for (Button button : buttons(quiz)) {
            // Buttons are matched by their displayed text, so the button must show the JSON's
            // answer string exactly.
            if (button.getText().toString().equals(answer)) {
                return button;
            }
        }
        throw new AssertionError("no button shows the answer " + answer);
    }

    static List<Button> wrong(QuizActivity quiz) throws Exception {
        List<Button> wrong = buttons(quiz);
        // Removes the single button that right() returns; right() throws if no visible button
        // shows the answer.
        wrong.remove(right(quiz));
        return wrong;
    }

    // answers right and waits for the next question
    static void answerRight(QuizActivity quiz, int times) throws Exception {
        for (int i = 0; i < times; i++) {
            right(quiz).performClick();
            // 1100 ms covers the gap before the next question: QuizActivityTest sees the old
            // number at 900 ms and the new one at 1100 ms.
            idle(1100);
        }
    }

    // answers wrong until the third strike
    static void strikeOut(QuizActivity quiz) throws Exception {
        // Each wrong button of the current question is clicked while strikes stay under three. If
        // the question runs out of wrong buttons first, one right answer moves on to a fresh
        // question; a True/False question, for example, gives one strike and is then answered
        // right.
        while (QuizActivity.strikeCount < 3) {
            for (Button button : wrong(quiz)) {
                if (QuizActivity.strikeCount < 3) {
                    button.performClick();
                }
            }
            if (QuizActivity.strikeCount < 3) {
                answerRight(quiz, 1);
            }
        }
        // The 500 ms let whatever follows the third strike appear, such as the purchase offer that
        // StoreTest reads.
        idle(500);
    }
}
