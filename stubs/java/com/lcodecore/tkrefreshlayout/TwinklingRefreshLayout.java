// Replaces com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout (no registry serves it): pulling
// the target view down from its top past the header height starts a refresh (onRefresh), pulling
// it up from its bottom past the bottom height, or with autoLoadMore scrolling to the bottom,
// starts a load (onLoadMore); finishRefreshing/finishLoadmore close the header/footer again.
// Attributes tr_enable_refresh, tr_enable_loadmore, tr_head_height, tr_max_head_height,
// tr_bottom_height (dp), tr_autoLoadMore and tr_floatRefresh are read (stubs/res declares them).
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

/**
 * There is no overscroll bounce here: a fling past either end of the target moves nothing. Only a
 * finger pull, or autoLoadMore, opens the header or footer. The library has overscroll on by
 * default.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private final float density = getResources().getDisplayMetrics().density;
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private View header;
    private View footer;
    private View target;
    private float headerHeight = 80 * density;
    private float maxHeadHeight = 120 * density;
    private float bottomHeight = 60 * density;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean autoLoadMore;
    private boolean floatRefresh;
    private boolean refreshing;
    private boolean loading;
    private RefreshListenerAdapter listener;
    private float downY;
    private int pull;
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View t = getTarget();
            if (autoLoadMore && t != null && t.canScrollVertically(-1) && !t.canScrollVertically(1)) startLoadMore();
        }
    };

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null) return;
        enableRefresh = read(attrs, "tr_enable_refresh", enableRefresh ? 1 : 0) != 0;
        enableLoadmore = read(attrs, "tr_enable_loadmore", enableLoadmore ? 1 : 0) != 0;
        autoLoadMore = read(attrs, "tr_autoLoadMore", 0) != 0;
        floatRefresh = read(attrs, "tr_floatRefresh", 0) != 0;
        headerHeight = read(attrs, "tr_head_height", (int) headerHeight);
        maxHeadHeight = read(attrs, "tr_max_head_height", (int) maxHeadHeight);
        bottomHeight = read(attrs, "tr_bottom_height", (int) bottomHeight);
    }

    private int read(AttributeSet attrs, String name, int def) {
        int id = getResources().getIdentifier(name, "attr", getContext().getPackageName());
        if (id == 0) return def;
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{id});
        int v = !a.hasValue(0) ? def : a.peekValue(0).type == android.util.TypedValue.TYPE_DIMENSION
                ? a.getDimensionPixelSize(0, def) : a.getInt(0, def);
        a.recycle();
        return v;
    }

    /**
     * Takes any View, and that view is only resized while a pull is in progress. The library's
     * setHeaderView takes an IHeaderView and calls its pulling, releasing and animation hooks.
     */
    public void setHeaderView(View headerView) {
        if (header != null) removeView(header);
        header = headerView;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.TOP));
    }

    public void setTargetView(View targetView) {
        target = targetView;
    }

    public void setFloatRefresh(boolean floatRefresh) {
        this.floatRefresh = floatRefresh;
    }

    public void setHeaderHeight(float dp) {
        headerHeight = dp * density;
    }

    public void setMaxHeadHeight(float dp) {
        maxHeadHeight = dp * density;
    }

    public void setBottomHeight(float dp) {
        bottomHeight = dp * density;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void finishRefreshing() {
        refreshing = false;
        // The header and the target jump straight back to offset 0 with no animation, where the
        // library animates them closed. finishLoadmore does the same for the footer.
        setOffset(true, 0);
    }

    public void finishLoadmore() {
        loading = false;
        setOffset(false, 0);
    }

    private View getTarget() {
        if (target == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != header && child != footer) return child;
            }
        }
        return target;
    }

    private void startRefresh() {
        if (refreshing || loading || !enableRefresh) return;
        refreshing = true;
        setOffset(true, headerHeight);
        if (listener != null) listener.onRefresh(this);
    }

    private void startLoadMore() {
        if (refreshing || loading || !enableLoadmore) return;
        loading = true;
        setOffset(false, bottomHeight);
        if (listener != null) listener.onLoadMore(this);
    }

    private void setOffset(boolean top, float px) {
        if (top && header == null) setHeaderView(new ProgressLayout(getContext()));
        if (!top && footer == null) {
            footer = new ProgressBar(getContext());
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.BOTTOM));
        }
        View view = top ? header : footer;
        view.getLayoutParams().height = (int) px;
        view.requestLayout();
        View t = getTarget();
        if (t != null && !floatRefresh) t.setTranslationY(top ? px : -px);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return pull != 0;
    }

    private void track(MotionEvent ev) {
        View t = getTarget();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull == 0 && t != null && !refreshing && !loading) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && enableRefresh && !t.canScrollVertically(-1)) pull = 1;
            else if (dy < -touchSlop && enableLoadmore && !t.canScrollVertically(1)) pull = -1;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pull == 0) {
            track(ev);
            if (pull == 0) return ev.getActionMasked() == MotionEvent.ACTION_DOWN || super.onTouchEvent(ev);
        }
        float dy = (ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (pull > 0) setOffset(true, Math.max(0, Math.min(dy, maxHeadHeight)));
                else setOffset(false, Math.max(0, Math.min(-dy, bottomHeight * 2)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean past = ev.getActionMasked() == MotionEvent.ACTION_UP && (pull > 0 ? dy >= headerHeight : -dy >= bottomHeight);
                if (pull > 0) {
                    // A release short of the threshold snaps the header or footer shut at once
                    // instead of animating it back. A release past it jumps straight to
                    // headerHeight or bottomHeight.
                    if (past) startRefresh(); else setOffset(true, 0);
                } else {
                    if (past) startLoadMore(); else setOffset(false, 0);
                }
                pull = 0;
                break;
            default:
                break;
        }
        return true;
    }
}
