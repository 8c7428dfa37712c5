/*
 * Tracks a press on a TouchableSpan inside a TextView and fires its onClick only when the finger
 * goes down and comes up on the same span within CLICK_DELAY. ACTION_DOWN finds the span under the
 * finger through getPressedSpan, marks it pressed and selects its text. ACTION_MOVE drops the span
 * if the finger leaves it, ACTION_UP clicks and clears it, and any other action clears it. Because
 * this is a singleton object, the pressed span and press time are shared by every TextView that
 * uses it.
 */
package com.up72.sandan.utils

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

object ClickLinkMovementMethod : LinkMovementMethod() {
    /**
     * Span pressed in the current gesture; while it is null, a later ACTION_UP clicks nothing and
     * falls through to return false.
     */
    private var mPressedSpan: TouchableSpan? = null
    private var lastClickTime: Long = 0L
    private const val CLICK_DELAY:Long = 500L

    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        if (event == null || widget == null || buffer == null)
            return false

        val action = event.action
        when (action) {
            MotionEvent.ACTION_UP -> {
                //手指抬起的时候
                val link = mPressedSpan
                if (link != null) {
                    link.isPressed = false
                    //按下到抬起的时间小于CLICK_DELAY才算一次点击
                    if (System.currentTimeMillis() - lastClickTime < CLICK_DELAY)
                        mPressedSpan?.onClick(widget)
                    mPressedSpan = null
                    Selection.removeSelection(buffer)
                    return true
                }
            }
            MotionEvent.ACTION_DOWN -> {
                //去记录手指按下的时候的时间
                lastClickTime = System.currentTimeMillis()

                val touchedSpan = getPressedSpan(widget, buffer, event)
                mPressedSpan = touchedSpan
                if (mPressedSpan != null) {
                    mPressedSpan!!.isPressed = true
                    Selection.setSelection(buffer, buffer.getSpanStart(mPressedSpan), buffer.getSpanEnd(mPressedSpan))
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                //当手指移动的时候
                val touchedSpan = getPressedSpan(widget, buffer, event)
                // Moving onto another span or off all spans cancels the press, so the following
                // ACTION_UP finds no span and does not click.
                if (mPressedSpan != null && touchedSpan != mPressedSpan) {
                    //当前的Span不等于上次记录的Span则代表不是同一个点击事件
                    mPressedSpan!!.isPressed = false
                    mPressedSpan = null
                    Selection.removeSelection(buffer)
                }
            }
            else -> {
                if (mPressedSpan != null)
                    mPressedSpan!!.isPressed = false
                mPressedSpan = null
                Selection.removeSelection(buffer)
            }
        }

        // Events not handled above are reported as unconsumed, and the parent LinkMovementMethod
        // handling is not called.
        return false
    }

    private fun getPressedSpan(textView: TextView?, spannable: Spannable?, event: MotionEvent?): TouchableSpan? {
        var x = event?.x?.toInt()?:0
        var y = event?.y?.toInt()?:0

        // Touch coordinates are relative to the view; subtracting padding and adding scroll maps
        // them into layout coordinates, e.g. x 120 with left padding 20 and scrollX 0 gives 100.
        x -= textView!!.totalPaddingLeft
        y -= textView.totalPaddingTop

        x += textView.scrollX
        y += textView.scrollY
        //关键代码，返回用户点击的位置的文字的偏移量
        val line = textView.layout.getLineForVertical(y)
        val off = textView.layout.getOffsetForHorizontal(line, x.toFloat())

        val touchedSpans = spannable?.getSpans(off, off, TouchableSpan::class.java)
        var touchSpan: TouchableSpan? = null
        if (touchedSpans?.isNotEmpty() == true) {
            touchSpan = touchedSpans[0]
            //判断当前的off值是否在span的起始位置和结束位置之间
            if (touchSpan != null && positionWithinTag(off, spannable!!, touchSpan))
                return touchedSpans[0]

        }
        return null
    }

    private fun positionWithinTag(position: Int, text: Spannable, tag: Any): Boolean {
        val start = text.getSpanStart(tag)
        val end = text.getSpanEnd(tag)
        // The range is inclusive, so an offset equal to the span end still counts as inside.
        return position in start..end
    }
}
