/*
 * A ViewPager that ignores all touch input, so swiping never changes pages, and that wraps its
 * height to the page nearest the current scroll position. onMeasure finds that page, measures it
 * and passes its height through measureHeight.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager{

    private final String TAG = NoScrollViewPager.class.getSimpleName();

    /**
     * Starts true and nothing in the class changes it, so both touch methods return false on every
     * event.
     */
    private boolean noScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

  public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        if (noScroll) {
            return false;
        } else {
            return super.onTouchEvent(arg0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        if (noScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(arg0);
        }
    }

    //重写该方法使其可以自适应高度
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The current page is the page child laid out nearest the scroll position; the child
        // index need not match the page position.
        View tab = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Decor children are skipped because they are not pages; on a tie the earlier child is
            // kept.
            if (!((LayoutParams) child.getLayoutParams()).isDecor && (tab == null
                    || Math.abs(child.getLeft() - getPaddingLeft() - getScrollX()) < Math.abs(tab.getLeft() - getPaddingLeft() - getScrollX()))) {
                tab = child;
            }
        }
        // Measured again with the pager's own specs, so its height is current before it is read.
        if (tab != null) {
            tab.measure(widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(getMeasuredWidth(), measureHeight(heightMeasureSpec, tab));
    }

    /**
     * EXACTLY keeps the given size. AT_MOST takes the page height capped by the limit, so a limit
     * of 800 and a page of 300 gives 300. UNSPECIFIED takes the page height. With no page the
     * result is 0 unless the mode is EXACTLY.
     */
    private int measureHeight(int measureSpec, View tab) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int height;
            if (tab != null) {
                height = tab.getMeasuredHeight();
            } else {
                height = 0;
            }

            if (mode == MeasureSpec.AT_MOST) {
                size = Math.min(height, size);
            } else size = height;
        }
        return size;
    }

    /**
     * Measures view with both dimensions unspecified, so getMeasuredWidth and getMeasuredHeight
     * report its unconstrained size.
     */
    public void measeureView(View view){

        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

        view.measure(width, height);

        width = view.getMeasuredWidth();
        height = view.getMeasuredHeight();
    }
}
