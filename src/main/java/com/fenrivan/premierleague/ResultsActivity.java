/*
 * Shows the finished game's score and strike count, each read from the launching intent's int
 * extras and shown as 0 when an extra is absent.
 */
package com.fenrivan.premierleague;

import android.os.Bundle;
import android.widget.TextView;

import c.b.c.j;

public class ResultsActivity extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);
        ((TextView) findViewById(R.id.finalscore)).setText("Score: " + getIntent().getIntExtra("finalScore", 0));
        ((TextView) findViewById(R.id.totalstrikes)).setText("Strikes: " + getIntent().getIntExtra("totalStrikes", 0));
    }
}
