/*
 * Builds its screen in code with no layout file: a vertical, centred column with a large count
 * line above the verdict text. Both values come from the launching Intent.
 */
package com.up72.sandan.ui.chat.chattest.storm_strike_card;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The crit game's result (RouteManager.toStormStrikeSettlement): the verdict StormStrikeStartActivity
 * chose and the number of strikes; a tap closes it.
 */
public class StormStrikeSettlementActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        TextView count = new TextView(this);
        count.setTextSize(36);
        // stormCount defaults to 0, so an Intent without it shows "x0", and a value of 5 shows
        // "x5". The size 36 is in scaled pixels, the TextView default unit.
        count.setText("x" + getIntent().getIntExtra("stormCount", 0));
        TextView verdict = new TextView(this);
        // A missing content extra gives null, which TextView shows as empty text.
        verdict.setText(getIntent().getStringExtra("content"));
        content.addView(count);
        content.addView(verdict);
        // The TextViews are not clickable, so a tap on them reaches this listener on the column
        // and closes the screen.
        content.setOnClickListener(v -> finish());
        setContentView(content);
    }
}
