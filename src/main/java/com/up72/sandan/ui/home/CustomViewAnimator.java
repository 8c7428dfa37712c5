/*
 * Keeps at most one child VISIBLE and the rest GONE, with mWhichChild as its index. Out-of-range
 * indexes wrap, so showNext and showPrevious cycle through the children. The animate flag is
 * passed along, but showOnly only switches visibility.
 */
package com.up72.sandan.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A frame that shows one child at a time, like android.widget.ViewAnimator, with the displayed
 * index and showOnly open to subclasses (ViewFlipper2).
 */
public class CustomViewAnimator extends FrameLayout {
    protected int mWhichChild = 0;

    public CustomViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayedChild(int whichChild) {
        // Wraps one step only: with 3 children, 3 gives 0 and -1 gives 2, but 5 also gives 0; with
        // no children, both sides give 0.
        mWhichChild = whichChild >= getChildCount() ? 0 : whichChild < 0 ? Math.max(getChildCount() - 1, 0) : whichChild;
        showOnly(mWhichChild, true);
    }

    public int getDisplayedChild() {
        return mWhichChild;
    }

    public void showNext() {
        setDisplayedChild(mWhichChild + 1);
    }

    public void showPrevious() {
        setDisplayedChild(mWhichChild - 1);
    }

    protected void showOnly(int childIndex, boolean animate) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == childIndex ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Only the first child shows; later children are added hidden without moving the index.
        child.setVisibility(getChildCount() == 1 ? View.VISIBLE : View.GONE);
        if (getChildCount() == 1) {
            mWhichChild = 0;
        }
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        mWhichChild = 0;
    }
}
