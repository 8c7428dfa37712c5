/*
 * Draws a white ring arc, 6 units thick. While spinning, each draw moves a 90-degree arc on by 10
 * degrees and schedules the next draw 30 ms later, until endAnimation or updateProgress clears the
 * flag. Otherwise the sweep follows progress from the top.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring over a media bubble: spins while waiting, then shows the upload's percent. */
public class ProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private boolean spinning;
    private float angle;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.WHITE);
    }

    public void startAnimation() {
        spinning = true;
        invalidate();
    }

    public void endAnimation() {
        spinning = false;
        invalidate();
    }

    /** progress from 0 to 100. */
    public void updateProgress(int progress) {
        spinning = false;
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by the full stroke width keeps the centred stroke inside the view's bounds.
        float pad = paint.getStrokeWidth();
        oval.set(pad, pad, getWidth() - pad, getHeight() - pad);
        if (spinning) {
            angle = (angle + 10) % 360;
            canvas.drawArc(oval, angle, 90, false, paint);
            postInvalidateDelayed(30);
        } else {
            // -90 starts at 12 o'clock; progress 25 gives 360f * 25 / 100 = 90 degrees, a quarter
            // ring.
            canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
        }
    }
}
