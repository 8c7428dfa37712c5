package com.up72.sandan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 自适应高度viewpager
 */
public class WrapViewPager extends ViewPager {
    public WrapViewPager(Context context) {
        super(context);
    }

    public WrapViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The pager's height is taken from the current page instead of the largest page.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The current page is the page child laid out nearest the scroll position; the child
        // index need not match the page position.
        View child = null;
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            if (!((LayoutParams) page.getLayoutParams()).isDecor && (child == null
                    || Math.abs(page.getLeft() - getPaddingLeft() - getScrollX()) < Math.abs(child.getLeft() - getPaddingLeft() - getScrollX()))) {
                child = page;
            }
        }
        if (child != null) {
            // The child is measured with the pager's own specs so that its measured height
            // reflects them.
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }
        int height = measureHeight(heightMeasureSpec, child);
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    /**
     * EXACTLY uses the spec size, AT_MOST takes the smaller of the child height and the limit, and
     * UNSPECIFIED uses the child height. With no child, the result is 0 unless the mode is
     * EXACTLY.
     */
    private int measureHeight(int measureSpec, View view) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else {
            if (view != null) {
                result = view.getMeasuredHeight();
            }
            if (specMode == MeasureSpec.AT_MOST) {
                // Take the minimum of the two sizes
                result = Math.min(result, specSize);
            }
        }
        return result;
    }
}
