// Replaces com.github.chrisbanes.photoview.PhotoView (no registry serves it): an ImageView that
// fits its image in the centre, zooms with a pinch (1x to 3x) or a double tap, and pans when zoomed.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;
    private final Matrix base = new Matrix();
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(1f, Math.min(MAX_SCALE, scale() * detector.getScaleFactor()));
                float f = target / scale();
                zoom.postScale(f, f, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (scale() > 1f) zoom.reset();
                else zoom.postScale(2f, 2f, e.getX(), e.getY());
                apply();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                zoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
    }

    private float scale() {
        float[] v = new float[9];
        zoom.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    private void apply() {
        Drawable d = getDrawable();
        Matrix m = new Matrix(base);
        m.postConcat(zoom);
        if (d != null) {
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            m.mapRect(r);
            float dx = r.width() <= getWidth() ? (getWidth() - r.width()) / 2 - r.left : Math.min(0, Math.max(getWidth() - r.right, -r.left));
            float dy = r.height() <= getHeight() ? (getHeight() - r.height()) / 2 - r.top : Math.min(0, Math.max(getHeight() - r.bottom, -r.top));
            zoom.postTranslate(dx, dy);
            m.postTranslate(dx, dy);
        }
        setImageMatrix(m);
    }

    private void fit() {
        Drawable d = getDrawable();
        base.reset();
        zoom.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0) {
            base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (scaleDetector != null) fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
