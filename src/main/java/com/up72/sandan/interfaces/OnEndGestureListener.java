/*
 * Callbacks for a gesture's end and for forwarded touch events.
 */
package com.up72.sandan.interfaces;

import android.view.MotionEvent;

public interface OnEndGestureListener {
    void onEndGesture();

    boolean onTouchEvent(MotionEvent event);
}
