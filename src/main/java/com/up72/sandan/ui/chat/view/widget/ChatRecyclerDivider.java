/*
 * Draws a solid band of mItemSize pixels after each attached child of a RecyclerView: below each
 * item in vertical mode, to its right in horizontal mode. getItemOffsets reserves the same space,
 * so the band does not overlap the next item. onDraw picks the drawing method from the orientation
 * fixed in the constructor.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ChatRecyclerDivider extends RecyclerView.ItemDecoration {

    private int mOrientation = LinearLayoutManager.VERTICAL;
    private int mItemSize = 0;
    private Paint mPaint;

    /**
     * Throws IllegalArgumentException unless orientation is one of LinearLayoutManager's two
     * constants; the paint fills with the given colour.
     */
    public ChatRecyclerDivider(int orientation, int mItemSize, int color) {
        this.mOrientation = orientation;
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL){
            throw new IllegalArgumentException("请传入正确的参数");
        }
        this.mItemSize = mItemSize;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation ==  LinearLayoutManager.VERTICAL){
            drawVertical(c,parent);
        }else{
            drawHorizontal(c,parent);
        }
    }

    /**
     * Bands span the parent's width inside its padding and start just past each child's bottom
     * margin.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        // getChildCount covers only attached children, so off-screen items get no band.
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + layoutParams.bottomMargin;
            final int bottom = top + mItemSize;
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }
    /**
     * Mirror of drawVertical: bands span the height inside the padding and start after each
     * child's right margin.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + layoutParams.rightMargin;
            final int right = left + mItemSize;
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }

    /**
     * Every item, the last one included, gets the offset on its bottom or right edge.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mItemSize);
        } else {
            outRect.set(0, 0, mItemSize, 0);
        }
    }
}
