/*
 * Handles danmaku whose text is Spanned and passes all others to BaseCacheStuffer unchanged. The
 * width is the spans' desired width plus padding on both sides. Drawing lays the text out in a
 * StaticLayout exactly that wide, so it does not wrap, shifted right by the padding.
 */
package com.up72.sandan.widget;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;

/** Draws danmaku whose text carries spans (coloured or rounded tags) through a StaticLayout. */
public class SpannedCacheStuffer extends BaseCacheStuffer {

    @Override
    public float measureWidth(BaseDanmaku danmaku, TextPaint paint) {
        if (!(danmaku.text instanceof Spanned)) {
            return super.measureWidth(danmaku, paint);
        }
        return Layout.getDesiredWidth(danmaku.text, paint) + 2 * danmaku.padding;
    }

    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint) {
        if (!(danmaku.text instanceof Spanned)) {
            super.drawDanmaku(danmaku, canvas, left, top, paint);
            return;
        }
        int width = (int) Math.ceil(Layout.getDesiredWidth(danmaku.text, paint));
        // Math.max keeps the layout width at least 1 pixel when the text measures zero.
        StaticLayout layout = new StaticLayout(danmaku.text, paint, Math.max(width, 1), Layout.Alignment.ALIGN_NORMAL,
                1f, 0f, false);
        int save = canvas.save();
        // Only the left edge gets the padding; top is used as given.
        canvas.translate(left + danmaku.padding, top);
        layout.draw(canvas);
        canvas.restoreToCount(save);
    }
}
