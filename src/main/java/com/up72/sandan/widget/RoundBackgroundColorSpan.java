/*
 * Replaces a run of text with a pill. getSize reserves the text width plus 12 pixels on each side,
 * and draw fills that same width with bgColor before writing the text over it in textColor.
 */
package com.up72.sandan.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/** Draws its text in textColor on a rounded rectangle of bgColor (a tag inside a line of text). */
public class RoundBackgroundColorSpan extends ReplacementSpan {
    private static final int PADDING = 12;
    private final int bgColor;
    private final int textColor;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left untouched, so the line keeps the height of the surrounding text.
        return Math.round(paint.measureText(text, start, end)) + 2 * PADDING;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int oldColor = paint.getColor();
        float width = paint.measureText(text, start, end) + 2 * PADDING;
        paint.setColor(bgColor);
        // Half the line height as the radius makes both ends fully round.
        float radius = (bottom - top) / 2f;
        canvas.drawRoundRect(new RectF(x, top, x + width, bottom), radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + PADDING, y, paint);
        // The Paint is shared with the rest of the layout, so its colour is put back for the text
        // after this span.
        paint.setColor(oldColor);
    }
}
