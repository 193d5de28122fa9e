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

    static int drawableOf(View view) {
        return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground()).getCreatedFromResId();
    }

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
        if (question.getString("optionA").isEmpty()) {
            assertEquals(Arrays.asList(quiz.optBButton, quiz.optCButton), buttons(quiz));
            assertEquals(new HashSet<>(Arrays.asList("True", "False")), texts(buttons(quiz)));
        } else {
            assertEquals(new HashSet<>(Arrays.asList(question.getString("optionA"), question.getString("optionB"),
                    question.getString("optionC"), question.getString("optionD"))), texts(buttons(quiz)));
        }
        assertEquals("1 / 50", text(quiz, R.id.textQnNo));
        assertEquals("0", text(quiz, R.id.points));
    }
}
