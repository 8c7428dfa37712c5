/*
 * Defines a clickable text span whose colors and underline follow a press flag that callers set
 * with setPressed. updateDrawState reads that flag each time the text is drawn, and subclasses
 * supply onClick.
 */
package com.up72.sandan.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class TouchableSpan extends ClickableSpan {
    private int mNormalTextColor;
    private int mPressedTextColor;
    private boolean underLineText = false;
    private int mPressedBackgroundColor;
    public boolean isPressed() {
        return mIsPressed;
    }

    /**
     * Pressing turns the underline on and releasing turns it off, replacing whatever value the
     * four-argument constructor set.
     */
    public void setPressed(boolean isSelected) {
        mIsPressed = isSelected;
        underLineText = isSelected;
    }

    /**
     * With one color, pressed and normal text look the same, and the pressed background stays 0, a
     * fully transparent color. Only the underline changes on press.
     */
    public TouchableSpan(int normalTextColor) {
        this.mNormalTextColor = normalTextColor;
        this.mPressedTextColor = normalTextColor;

    }


    public TouchableSpan(boolean underLineText, int normalTextColor, int pressedTextColor, int pressedBackgroundColor) {

        this.mNormalTextColor = normalTextColor;
        this.mPressedTextColor = pressedTextColor;
        this.underLineText = underLineText;
        this.mPressedBackgroundColor = pressedBackgroundColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Text draws in the pressed or normal color by press state, and the underline follows the
        // current flag.
        ds.setColor(mIsPressed ? mPressedTextColor : mNormalTextColor);
        ds.bgColor = mIsPressed ? mPressedBackgroundColor : 0;
        ds.setUnderlineText(underLineText);
    }
    private boolean mIsPressed;
}
