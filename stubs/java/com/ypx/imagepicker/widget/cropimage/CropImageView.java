// Replaces the YImagePicker library's (com.ypx.imagepicker) crop view: shows an image under a crop frame
// of a given ratio (square or circle); dragging moves the image; generateCropBitmap cuts the framed part.
package com.ypx.imagepicker.widget.cropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private final Matrix matrix = new Matrix();
    private final RectF cropRect = new RectF();
    private final Paint dim = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private int ratioX = 1, ratioY = 1, margin;
    private boolean circle;
    private float lastX, lastY;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        setBackgroundColor(Color.BLACK);
        dim.setColor(0x99000000);
        frame.setColor(Color.WHITE);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setCropRatio(int x, int y) {
        ratioX = Math.max(1, x);
        ratioY = Math.max(1, y);
        layoutCrop();
    }

    public void setCropMargin(int margin) {
        this.margin = margin;
        layoutCrop();
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
        if (circle) ratioX = ratioY = 1;
        layoutCrop();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        layoutCrop();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutCrop();
    }

    /** Centres the largest frame of the ratio inside the margins and fits the image to cover it. */
    private void layoutCrop() {
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0 || bitmap == null) return;
        float aw = w - 2f * margin, ah = h - 2f * margin;
        float cw = aw, ch = aw * ratioY / ratioX;
        if (ch > ah) {
            ch = ah;
            cw = ah * ratioX / ratioY;
        }
        cropRect.set((w - cw) / 2, (h - ch) / 2, (w + cw) / 2, (h + ch) / 2);
        float scale = Math.max(cw / bitmap.getWidth(), ch / bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * scale / 2, cropRect.centerY() - bitmap.getHeight() * scale / 2);
        setImageMatrix(matrix);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        // Only single-pointer drags move the image in this stub and there is no pinch zoom, which
        // the library's crop view supports, so the image stays at the scale layoutCrop gives it.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            RectF img = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(img);
            // the image keeps covering the frame
            float dx = Math.min(cropRect.left - img.left, Math.max(cropRect.right - img.right, event.getX() - lastX));
            float dy = Math.min(cropRect.top - img.top, Math.max(cropRect.bottom - img.bottom, event.getY() - lastY));
            matrix.postTranslate(dx, dy);
            setImageMatrix(matrix);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect.isEmpty()) return;
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (circle) {
            outside.addOval(cropRect, Path.Direction.CW);
            canvas.drawPath(outside, dim);
            canvas.drawOval(cropRect, frame);
        } else {
            outside.addRect(cropRect, Path.Direction.CW);
            canvas.drawPath(outside, dim);
            canvas.drawRect(cropRect, frame);
        }
    }

    /** The part of the image inside the frame, at the image's own resolution; round when circle. */
    public Bitmap generateCropBitmap() {
        if (bitmap == null || cropRect.isEmpty()) return null;
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF src = new RectF(cropRect);
        inverse.mapRect(src);
        int x = Math.max(0, Math.round(src.left)), y = Math.max(0, Math.round(src.top));
        int w = Math.max(1, Math.min(bitmap.getWidth() - x, Math.round(src.width())));
        int h = Math.max(1, Math.min(bitmap.getHeight() - y, Math.round(src.height())));
        Bitmap out = Bitmap.createBitmap(bitmap, x, y, w, h);
        if (!circle) return out;
        Bitmap round = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(out, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(round).drawOval(new RectF(0, 0, w, h), paint);
        return round;
    }

    public boolean isCircle() {
        return circle;
    }
}
