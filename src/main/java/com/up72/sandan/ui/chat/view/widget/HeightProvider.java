/*
 * Measures the keyboard on every layout pass of the decor view, as the gap between the largest
 * visible-frame bottom seen so far and the current one. init starts listening; dismiss stops it
 * and drops the listener.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/** Tells the listener the soft keyboard's height (0 when it closes) from the window's visible frame. */
public class HeightProvider implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View root;
    private HeightListener listener;
    private int maxHeight;
    /**
     * -1 so that the first result reaches the listener even when it is 0, as long as a listener is
     * set.
     */
    private int lastHeight = -1;

    public interface HeightListener {
        void onHeightChanged(int height);
    }

    public HeightProvider(Activity activity) {
        root = activity.getWindow().getDecorView();
    }

    public HeightProvider init() {
        root.getViewTreeObserver().addOnGlobalLayoutListener(this);
        return this;
    }

    public HeightProvider setHeightListener(HeightListener listener) {
        this.listener = listener;
        return this;
    }

    public void dismiss() {
        root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        listener = null;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        root.getWindowVisibleDisplayFrame(r);
        maxHeight = Math.max(maxHeight, r.bottom);
        // E.g. a bottom of 1920 when closed and 1200 when open gives 720; if the first layout
        // already has the keyboard open, that smaller bottom becomes the maximum and reads as 0.
        int height = maxHeight - r.bottom;
        if (height != lastHeight && listener != null) {
            lastHeight = height;
            listener.onHeightChanged(height);
        }
    }
}
