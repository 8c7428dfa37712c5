/*
 * Lets the pager take its height from its content instead of the height spec it is given.
 */
package com.up72.sandan.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 重写ViewPager,改变高度
 */
class ScrollViewPager : androidx.viewpager.widget.ViewPager {
    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Every attached child is measured, not just the current page. Each uses the pager's width
        // spec and an unbounded height, and the largest result wins. For example, children of 300
        // and 450 px give 450, and no children give 0. The pager is then measured with that height
        // as EXACTLY.
        var height = 0
        for (i in 0..childCount - 1) {
            var child = getChildAt(i)
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            var h = child.measuredHeight
            if (h > height) {
                height = h
            }
        }
        var heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
