/*
 * Reports the soft keyboard from height changes between layouts. onMeasure compares the last
 * laid-out height with the newly measured height and calls the listener when the view shrinks or
 * grows by more than 100 pixels.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class KeyboardLayout extends ConstraintLayout {

    private OnSoftKeyboardListener listener;

    public KeyboardLayout(Context context) {
        this(context, null);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newHeight = MeasureSpec.getSize(heightMeasureSpec);
        // For example, going from 1800 to 1100 gives 700, which calls onShown; going from 1100 to
        // 1800 gives -700, which calls onHidden.
        int imeHeight = getHeight() - newHeight;
        if (imeHeight > 100) {
            if (listener != null) {
                listener.onShown(imeHeight);
            }
        } else if (imeHeight < -100) {
            if (listener != null) {
                listener.onHidden();
            }
        }
        // Measuring continues whether or not a callback fired.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnSoftKeyboardListener(OnSoftKeyboardListener listener) {
        this.listener = listener;
    }


    public interface OnSoftKeyboardListener {
        void onShown(int imeHeight);

        void onHidden();
    }
}
