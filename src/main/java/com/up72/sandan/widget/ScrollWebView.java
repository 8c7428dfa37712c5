package com.up72.sandan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A WebView that keeps the height of its scrollable content readable in computeVerticalScrollRange. */
public class ScrollWebView extends WebView {
    /** The content's vertical scroll range, refreshed whenever the page scrolls or is laid out. */
    public int computeVerticalScrollRange;

    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        computeVerticalScrollRange = computeVerticalScrollRange();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        computeVerticalScrollRange = computeVerticalScrollRange();
    }
}
