/*
 * Clips the image to a rounded rectangle the size of the view. The radius is fixed at construction
 * from defaultRadiusDp, which subclasses override. Each onDraw rebuilds the clip path from the
 * current size before letting ImageView draw inside it.
 */
package com.up72.sandan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView whose picture is clipped to a rectangle with rounded corners. */
public class RoundCornerImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A subclass's defaultRadiusDp runs here, before that subclass's own fields are set, so it
        // should return a constant; later changes to it do not affect a built view.
        radius = defaultRadiusDp() * getResources().getDisplayMetrics().density;
    }

    /** Corner radius in dp when the view is created. */
    protected float defaultRadiusDp() {
        return 8;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        // Rebuilt each frame so a size change is picked up; reset drops the previous outline.
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        // Restoring to the saved count keeps the clip from applying to later drawing on the same
        // canvas.
        canvas.restoreToCount(save);
    }
}
