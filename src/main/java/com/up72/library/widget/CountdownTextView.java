/*
 * The countdown is driven by one Runnable that reposts itself every second until the counter
 * reaches zero, then restores the end text and calls the listener. The two optional XML attributes
 * are found by name at runtime, so layouts that define neither keep the defaults.
 */
package com.up72.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that counts down 60 seconds after {@link #start()}: it shows countdownTextStart (a format
 * taking the seconds left, "%ds" by default), then countdownTextEnd (the text it had at first)
 * and tells its {@link StatesClick}.
 */
public class CountdownTextView extends AppCompatTextView {
    private static final int SECONDS = 60;
    private String startFormat = "%ds";
    private CharSequence endText;
    private StatesClick statesClick;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left > 0) {
                // Post-decrement shows the current value and then counts down, so the texts run
                // 60s to 1s and the 61st run shows the end text.
                setText(String.format(startFormat, left--));
                postDelayed(this, 1000);
            } else {
                setText(endText);
                if (statesClick != null) {
                    statesClick.endTime();
                }
            }
        }
    };

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        endText = getText();
        String pkg = context.getPackageName();
        int startAttr = getResources().getIdentifier("countdownTextStart", "attr", pkg);
        int endAttr = getResources().getIdentifier("countdownTextEnd", "attr", pkg);
        if (attrs != null && startAttr != 0 && endAttr != 0) {
            // obtainStyledAttributes wants the attribute ids in ascending order
            int s = startAttr < endAttr ? 0 : 1;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{Math.min(startAttr, endAttr), Math.max(startAttr, endAttr)});
            if (a.getString(s) != null) {
                startFormat = a.getString(s);
            }
            if (a.getString(1 - s) != null) {
                endText = a.getString(1 - s);
            }
            a.recycle();
        }
    }

    public void start() {
        // Removing a pending tick first keeps a repeated start() from running two countdowns at
        // double speed.
        removeCallbacks(tick);
        left = SECONDS;
        tick.run();
    }

    public void setStatesClick(StatesClick statesClick) {
        this.statesClick = statesClick;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Reposting stops once the view leaves the window, and endTime() is then never called.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    public interface StatesClick {
        void endTime();
    }
}
