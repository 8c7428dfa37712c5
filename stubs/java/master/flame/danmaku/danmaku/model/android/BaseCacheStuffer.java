// Replaces master.flame.danmaku (DanmakuFlameMaster; no registry serves it): measures and draws a danmaku's text; a subclass may draw spans.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseCacheStuffer {
    public abstract static class Proxy {
    }

    public float measureWidth(BaseDanmaku danmaku, TextPaint paint) {
        return paint.measureText(String.valueOf(danmaku.text)) + 2 * danmaku.padding;
    }

    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint) {
        canvas.drawText(String.valueOf(danmaku.text), left + danmaku.padding, top - paint.ascent(), paint);
    }
}
