/*
 * Builds three NumberPicker wheels through addWheel, each followed by its flag text stored in
 * flags by index. Changing the year or month runs fitDays, which caps the day wheel at that
 * month's length; any change then reports the whole date to the listener. The year wheel runs from
 * MIN_YEAR to the year at construction.
 */
package com.up72.sandan.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Year, month and day wheels side by side, each followed by its flag (年, 月, 日). Months are 1-12.
 * Starts on today's date; the days follow the chosen month. Setters return the picker for chaining.
 */
public class DatePicker extends LinearLayout {
    /**
     * Lowest year on the wheel; the highest is the current year when the picker was built.
     */
    private static final int MIN_YEAR = 1900;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    /**
     * Index 0 is year, 1 is month and 2 is day; setRowNumber measures index 0.
     */
    private final TextView[] flags = new TextView[3];
    private OnDateChangedListener listener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar today = Calendar.getInstance();
        // The current year is both the maximum and the start value, so no later year can be
        // chosen.
        yearPicker = addWheel(MIN_YEAR, today.get(Calendar.YEAR), today.get(Calendar.YEAR), 0, "年");
        // Calendar months count from 0, so +1 gives the 1-12 the wheel shows.
        monthPicker = addWheel(1, 12, today.get(Calendar.MONTH) + 1, 1, "月");
        dayPicker = addWheel(1, 31, today.get(Calendar.DAY_OF_MONTH), 2, "日");
        fitDays();
    }

    private NumberPicker addWheel(int min, int max, int value, int index, String flag) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        // Without wrapping, scrolling past 12 stops there instead of jumping to 1.
        picker.setWrapSelectorWheel(false);
        // Blocks focus on the wheel's inner text field, so tapping does not bring up the keyboard.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            // A day change cannot alter the month's length, so only year and month refit the days.
            if (p != dayPicker) {
                fitDays();
            }
            if (listener != null) {
                listener.onDateChanged(this, getYear(), getMonth(), getDayOfMonth());
            }
        });
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        flags[index] = new TextView(getContext());
        flags[index].setText(flag);
        addView(flags[index], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return picker;
    }

    private void fitDays() {
        // clear() drops the current time fields, and day 1 keeps set() from rolling over into the
        // next month, as day 31 would for a 30-day month.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        // A February in a leap year gives 29 and otherwise 28; NumberPicker lowers a day above the
        // new maximum to that maximum.
        dayPicker.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * The month is 1-12. fitDays runs before the day is set so the day range matches the new
     * month, and NumberPicker keeps out-of-range values within its bounds. setValue does not call
     * the change listener.
     */
    public void setInitDate(int year, int month, int day) {
        yearPicker.setValue(year);
        monthPicker.setValue(month);
        fitDays();
        dayPicker.setValue(day);
    }

    public int getYear() {
        return yearPicker.getValue();
    }

    public int getMonth() {
        return monthPicker.getValue();
    }

    public int getDayOfMonth() {
        return dayPicker.getValue();
    }

    public int getCurShowYear() {
        return yearPicker.getValue();
    }

    public int getCurShowMonth() {
        return monthPicker.getValue();
    }

    public int getCurShowDay() {
        return dayPicker.getValue();
    }

    public DatePicker setTextColor(int color) {
        // NumberPicker text colour and size setters exist from API 29; on older systems these
        // methods change nothing but still return this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            yearPicker.setTextColor(color);
            monthPicker.setTextColor(color);
            dayPicker.setTextColor(color);
        }
        return this;
    }

    public DatePicker setTextSize(float px) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            yearPicker.setTextSize(px);
            monthPicker.setTextSize(px);
            dayPicker.setTextSize(px);
        }
        return this;
    }

    public DatePicker setFlagTextColor(int color) {
        for (TextView flag : flags) {
            flag.setTextColor(color);
        }
        return this;
    }

    public DatePicker setFlagTextSize(float px) {
        for (TextView flag : flags) {
            flag.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        }
        return this;
    }

    public DatePicker setBackground(int color) {
        setBackgroundColor(color);
        return this;
    }

    /** Makes the wheels tall enough for about this many rows of text. */
    public DatePicker setRowNumber(int rows) {
        // Each row is taken as twice the year flag's text size in pixels; 3 rows at 40 px text
        // give a minimum height of 240.
        int row = (int) (flags[0].getTextSize() * 2);
        setMinimumHeight(rows * row);
        return this;
    }

    public DatePicker setOnDateChangedListener(OnDateChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnDateChangedListener {
        void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }
}
