package com.up72.sandan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/** A RelativeLayout that tells when the soft keyboard shrinks it (shown) or gives the room back (hidden). */
public class KeyRelativeLayout extends RelativeLayout {
    private static final int MIN_KEYBOARD_HEIGHT = 100;
    private OnSoftKeyboardListener listener;
    /** The parent's height: the keyboard changes it, a panel shown beside this layout does not. */
    private int parentHeight;

    public KeyRelativeLayout(Context context) {
        super(context);
    }

    public KeyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSoftKeyboardListener(OnSoftKeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int oldParentHeight = parentHeight;
        parentHeight = ((View) getParent()).getHeight();
        if (listener == null || oldh == 0 || w != oldw || parentHeight == oldParentHeight) {
            return;
        }
        if (oldh - h > MIN_KEYBOARD_HEIGHT) {
            listener.onShown(oldh - h);
        } else if (h - oldh > MIN_KEYBOARD_HEIGHT) {
            listener.onHidden();
        }
    }

    public interface OnSoftKeyboardListener {
        void onShown(int keyboardHeight);

        void onHidden();
    }
}
