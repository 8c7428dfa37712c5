// Replaces com.yan.pullrefreshlayout.PullRefreshLayout (no registry serves it): a layout whose
// content follows an over-scroll drag (down from its top, up from its bottom) and slides back on
// release. getMoveDistance is the current offset (negative when pulled up), limited by
// setPullDownMaxDistance / prl_pullDownMaxDistance and prl_pullUpMaxDistance (stubs/res).
package com.yan.pullrefreshlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PullRefreshLayout extends FrameLayout {
    private static final float DAMPING = 0.6f;
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private int pullDownMaxDistance = getResources().getDisplayMetrics().heightPixels;
    private int pullUpMaxDistance = pullDownMaxDistance;
    private int moveDistance;
    private float downY;
    private boolean dragging;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pullDownMaxDistance = read(attrs, "prl_pullDownMaxDistance", pullDownMaxDistance);
        pullUpMaxDistance = read(attrs, "prl_pullUpMaxDistance", pullUpMaxDistance);
    }

    private int read(AttributeSet attrs, String name, int def) {
        int id = getResources().getIdentifier(name, "attr", getContext().getPackageName());
        if (id == 0 || attrs == null) return def;
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{id});
        int v = a.getDimensionPixelSize(0, def);
        a.recycle();
        return v;
    }

    public void setPullDownMaxDistance(int distance) {
        pullDownMaxDistance = distance;
    }

    public int getMoveDistance() {
        return moveDistance;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View c = content();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && c != null) {
            float dy = ev.getY() - downY;
            dragging = (dy > touchSlop && pullDownMaxDistance > 0 && !c.canScrollVertically(-1))
                    || (dy < -touchSlop && pullUpMaxDistance > 0 && !c.canScrollVertically(1));
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            onInterceptTouchEvent(ev);
            if (!dragging) return ev.getActionMasked() == MotionEvent.ACTION_DOWN || super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            int d = (int) ((ev.getY() - downY) * DAMPING);
            moveDistance = Math.max(-pullUpMaxDistance, Math.min(pullDownMaxDistance, d));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // On release or cancel the offset goes straight back to zero with no slide-back
            // animation, unlike the library, which animates the content back and can start its
            // refresh or loading callbacks.
            moveDistance = 0;
            dragging = false;
        }
        View c = content();
        if (c != null) c.setTranslationY(moveDistance);
        return true;
    }
}
