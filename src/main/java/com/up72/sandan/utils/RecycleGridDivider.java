/*
 * Spaces out the cells of a GridLayoutManager list through item offsets alone. Each cell gets half
 * the spacing on the sides that face another column. Every row after the first gets the full
 * spacing on top.
 */
package com.up72.sandan.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    private Paint mPaint;
    // 画笔颜色
    private int color;
    // 分割线大小
    private int space;


    public RecycleGridDivider() {
        this(1);
    }

    public RecycleGridDivider(int space) {
        this(space, 0);
    }

    public RecycleGridDivider(int space, int color) {
        this.space = space;
        this.color = color;
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount;
        // The cast needs a GridLayoutManager; any other layout manager throws ClassCastException.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        parent.getChildCount();
        spanCount = layoutManager.getSpanCount();
        // Integer half: space 1 gives no side gap, and space 10 gives 5 on each side of a column
        // boundary, 10 in total.
        int halfSpace = space / 2;
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int _spanCount = spanCount - 1;
        // The column is the position modulo the span count, which holds only when each item takes
        // one span. Example: with spanCount 3 and space 10, position 4 is the middle column of row
        // two, so it gets (5, 10, 5, 0).
        if (childAdapterPosition < spanCount) {//第一行
            if ((childAdapterPosition % spanCount) == 0) {//第一个

                outRect.set(0, 0, halfSpace, 0);

            } else if ((childAdapterPosition % spanCount) == _spanCount) {//最后一个
                outRect.set(halfSpace, 0, 0, 0);
            } else {
                outRect.set(halfSpace, 0, halfSpace, 0);
            }
        } else {
            if ((childAdapterPosition % spanCount) == 0) {//第一个

                outRect.set(0, space, halfSpace, 0);

            } else if ((childAdapterPosition % spanCount) == _spanCount) {//最后一个
                outRect.set(halfSpace, space, 0, 0);
            } else {
                outRect.set(halfSpace, space, halfSpace, 0);
            }
        }


    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
