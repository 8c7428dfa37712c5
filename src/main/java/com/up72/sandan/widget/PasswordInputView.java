/*
 * Turns an EditText into a row of boxed digits. The constructor fixes the box count from any
 * existing LengthFilter, accepts numbers only, and hides the cursor and background. A TextWatcher
 * redraws on every edit and reports the code once every box is filled. onDraw never calls the
 * parent's drawing, so only the boxes and the digits it paints itself appear; it reads the same
 * length field as the watcher.
 */
package com.up72.sandan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A code input drawn as one box per digit. The number of boxes is the view's android:maxLength
 * (4 when none is set); when every box is filled the listener gets the code.
 */
public class PasswordInputView extends AppCompatEditText {
    private static final int DEFAULT_LENGTH = 4;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int length = DEFAULT_LENGTH;
    private OnPasswordCompleteListener listener;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The last LengthFilter found wins, so android:maxLength sets the box count; setFilters
        // below then replaces every other filter.
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                length = ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        // A 2dp stroke, turned into pixels through the screen density.
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        boxPaint.setColor(Color.LTGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                // Fires on any edit that leaves exactly length characters, so deleting and
                // retyping the last digit reports the code again.
                if (s.length() == length && listener != null) {
                    listener.onComplete(s.toString());
                }
            }
        });
    }

    public void setOnCompleteListener(OnPasswordCompleteListener listener) {
        this.listener = listener;
    }

    public String getPasswordString() {
        return getText() == null ? "" : getText().toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * getResources().getDisplayMetrics().density;
        // The box side is the width left after length-1 gaps, split equally, and capped by the
        // height so boxes stay square. Example: width 400px, density 2 (gap 16), length 4 gives
        // (400-48)/4 = 88; a height of 60 caps it at 60.
        float box = Math.min((getWidth() - gap * (length - 1)) / length, getHeight());
        // Centres the row of boxes vertically when the height exceeds the box side.
        float top = (getHeight() - box) / 2;
        String code = getPasswordString();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        for (int i = 0; i < length; i++) {
            float left = i * (box + gap);
            canvas.drawRect(left, top, left + box, top + box, boxPaint);
            if (i < code.length()) {
                // ascent is negative, so subtracting half of descent+ascent moves the baseline
                // below the box centre by half the glyph height, centring the digit.
                float baseline = top + box / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(code.substring(i, i + 1), left + box / 2, baseline, textPaint);
            }
        }
    }

    public interface OnPasswordCompleteListener {
        void onComplete(String password);
    }
}
