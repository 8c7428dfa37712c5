// Replaces master.flame.danmaku.ui.widget.DanmakuView (DanmakuFlameMaster; no registry serves it):
// a view that plays the danmaku of a parser on its own clock: scrolling ones cross from right to
// left on up to the context's maximum lines, top ones stay centred; pause/resume stop and restart
// the clock, seekTo moves it, hide/show toggle drawing.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {
    private static final long DURATION = 3800;
    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private final Set<BaseDanmaku> shown = new HashSet<>();
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private DanmakuContext context;
    private DanmakuTimer timer = new DanmakuTimer();
    private DrawHandler.Callback callback;
    private boolean prepared;
    private boolean started;
    private boolean paused = true;
    private boolean visible = true;
    private long clockBase;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        context = config;
        parser.setConfig(config);
        if (parser.getTimer() != null) timer = parser.getTimer();
        List<BaseDanmaku> items;
        synchronized (parser.getDanmakus().obtainSynchronizer()) {
            items = new ArrayList<>(parser.getDanmakus().getCollection());
        }
        synchronized (danmakus) {
            danmakus.clear();
            danmakus.addAll(items);
            shown.clear();
        }
        prepared = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.prepared();
            }
        });
    }

    /**
     * The library keeps this as a flag for its own bitmap cache of danmaku; this stub only
     * switches the view between a hardware layer and no layer.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
        setLayerType(enable ? LAYER_TYPE_HARDWARE : LAYER_TYPE_NONE, null);
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        synchronized (danmakus) {
            danmakus.add(danmaku);
            Collections.sort(danmakus, context != null ? context.getBaseComparator() : DanmakuContext.create().getBaseComparator());
        }
        invalidate();
    }

    public long getCurrentTime() {
        if (!paused) timer.update(SystemClock.uptimeMillis() - clockBase);
        return timer.currMillisecond;
    }

    public void seekTo(Long ms) {
        timer.update(ms);
        clockBase = SystemClock.uptimeMillis() - ms;
        synchronized (danmakus) {
            shown.clear();
        }
        invalidate();
    }

    public void start() {
        started = true;
        seekTo(0L);
        resume();
    }

    public void pause() {
        getCurrentTime();
        paused = true;
    }

    public void resume() {
        if (!prepared || !started || !paused) return;
        clockBase = SystemClock.uptimeMillis() - timer.currMillisecond;
        paused = false;
        invalidate();
    }

    public void show() {
        visible = true;
        invalidate();
    }

    public void hide() {
        visible = false;
        invalidate();
    }

    public void stop() {
        pause();
        started = false;
        invalidate();
    }

    public void release() {
        stop();
        prepared = false;
        synchronized (danmakus) {
            danmakus.clear();
            shown.clear();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started || !visible || context == null) return;
        long now = getCurrentTime();
        // Each danmaku here stays a fixed 3800 ms divided by the speed factor, whereas the library
        // takes the time from the duration each danmaku carries.
        long duration = (long) (DURATION / Math.max(0.1f, context.scrollSpeedFactor));
        Integer maxLines = context.maximumLines.get(BaseDanmaku.TYPE_SCROLL_RL);
        int lines = maxLines != null && maxLines > 0 ? maxLines : 5;
        int index = 0;
        boolean pending = false;
        List<BaseDanmaku> items;
        synchronized (danmakus) {
            items = new ArrayList<>(danmakus);
        }
        for (BaseDanmaku d : items) {
            long age = now - d.getTime();
            if (age < 0) pending = true;
            if (age < 0 || age > duration) continue;
            paint.setTextSize(d.textSize * context.scaleTextSize);
            paint.setColor(d.textColor);
            float lineHeight = paint.getFontSpacing() + 2 * d.padding + context.margin;
            float width = context.cacheStuffer.measureWidth(d, paint);
            float left = d.type == BaseDanmaku.TYPE_FIX_TOP ? (getWidth() - width) / 2
                    : getWidth() - (getWidth() + width) * age / duration;
            // Rows are given round-robin by draw order with no collision check, and every top
            // danmaku sits at y 0, so preventOverlapping has no effect here; the library's
            // retainers look for a free row for each danmaku.
            float top = d.type == BaseDanmaku.TYPE_FIX_TOP ? 0 : (index++ % lines) * lineHeight;
            context.cacheStuffer.drawDanmaku(d, canvas, left, top, paint);
            pending = true;
            boolean first;
            synchronized (danmakus) {
                first = shown.add(d);
            }
            if (first && callback != null) callback.danmakuShown(d);
        }
        if (callback != null) {
            callback.updateTimer(timer);
            if (!pending) callback.drawingFinished();
        }
        if (!paused && pending) postInvalidateOnAnimation();
    }
}
