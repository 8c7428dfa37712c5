/*
 * onTouchEvent turns touches into nested scrolling before the web view handles them: down starts
 * it, each move first offers the distance to the parents, and up or cancel ends it.
 * onScrollChanged passes every new vertical offset to the listener.
 */
package com.up72.sandan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ScrollWebView that takes part in nested scrolling (its parents, such as a refresh layout, see
 * its drags) and reports each new vertical scroll position to an OnScrollListener.
 */
public class NestedScrollWebView extends ScrollWebView {
    private OnScrollListener onScrollListener;
    /**
     * Y of the previous touch event, used to find the distance of each move.
     */
    private int lastY;

    public NestedScrollWebView(Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up; lastY 500 and y 480 give dy 20.
                int dy = lastY - y;
                lastY = y;
                int[] consumed = new int[2];
                // A parent may take part of the distance first; only the rest is left for the
                // page.
                if (dispatchNestedPreScroll(0, dy, consumed, null)) {
                    dy -= consumed[1];
                }
                // Only distance the page cannot scroll goes to the parent as unconsumed; at the
                // top a downward pull (negative dy) therefore reaches a refresh layout.
                if (dy != 0 && !canScrollVertically(dy)) {
                    dispatchNestedScroll(0, 0, 0, dy, null);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopNestedScroll();
                break;
            default:
                break;
        }
        // Every event still reaches the WebView, so its own scrolling and taps keep working.
        return super.onTouchEvent(event);
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }
}
