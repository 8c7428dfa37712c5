/*
 * Draws its image inside a rounded rectangle the size of the view. The path is rebuilt from the
 * current width and height on every draw, so a resize needs no extra step.
 */
package com.up72.sandan.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with rounded corners (the group cards' large picture).
 */
public class RadianImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final float radius;

    public RadianImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp in pixels, fixed at construction: 16 px at density 2.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
