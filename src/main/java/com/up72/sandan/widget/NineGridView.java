/*
 * setAdapter builds one ImageView per image up to MAX_SIZE, loads each with Glide and sends taps
 * to the adapter. onMeasure works out square cells from the width and the column count, and
 * onLayout places them row by row. columns and cell are written by setAdapter and onMeasure and
 * read by onLayout, so layout depends on measure having run first.
 */
package com.up72.sandan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.up72.sandan.modeltest.ImageInfo;

import java.util.List;

/**
 * Up to nine images in a grid: one image is shown large, four in two columns, otherwise three
 * columns. A tap or long press goes to the adapter with the image's index.
 */
public class NineGridView extends ViewGroup {
    private static final int MAX_SIZE = 9;
    /**
     * Gap between cells: 3 dp, which is 9 px at density 3.0.
     */
    private final int spacing;
    private NineGridViewAdapter adapter;
    private int columns;
    private int cell;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (3 * getResources().getDisplayMetrics().density);
    }

    public int getMaxSize() {
        return MAX_SIZE;
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        List<ImageInfo> images = adapter == null ? null : adapter.getImageInfo();
        // With no adapter or no images, the view is hidden and keeps no children.
        if (images == null || images.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Images beyond the ninth are not shown.
        int count = Math.min(images.size(), MAX_SIZE);
        // One image uses 1 column and four use 2 (a 2×2 square); every other count uses 3.
        columns = count == 1 ? 1 : count == 4 ? 2 : 3;
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageInfo info = images.get(i);
            // Prefers the thumbnail and falls back to the big image when it is null.
            Glide.with(getContext()).load(info.thumbnailUrl != null ? info.thumbnailUrl : info.bigImageUrl).into(iv);
            // The adapter's list is read again at tap time, not captured when the view was built.
            iv.setOnClickListener(v -> this.adapter.onImageItemClick(getContext(), this, index, this.adapter.getImageInfo()));
            iv.setOnLongClickListener(v -> {
                this.adapter.onImageItemLongClick(getContext(), this, index, this.adapter.getImageInfo());
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
            addView(iv);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        if (count == 0 || width <= 0) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
            return;
        }
        // A single image takes two thirds of the width, and every other case a third minus gaps: a
        // 900 px width with 9 px spacing gives 294 px, or 600 px alone. Two columns use the same
        // third width.
        cell = columns == 1 ? width * 2 / 3 : (width - spacing * 2) / 3;
        // Rounds up: 5 images in 3 columns need 2 rows.
        int rows = (count + columns - 1) / columns;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Two rows of 294 px give 588 + 9 = 597 px plus the vertical padding.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                rows * cell + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Index 4 with 3 columns sits in column 1, row 1, so with 294 px cells its left edge
            // is the padding plus 303.
            int left = getPaddingLeft() + (i % columns) * (cell + spacing);
            int top = getPaddingTop() + (i / columns) * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
