// Replaces master.flame.danmaku (DanmakuFlameMaster; no registry serves it): the settings a DanmakuView plays with.
package master.flame.danmaku.danmaku.model.android;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.GlobalFlagValues;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    public final GlobalFlagValues mGlobalFlagValues = new GlobalFlagValues();
    public int danmakuStyle;
    public boolean duplicateMergingEnabled;
    public float scrollSpeedFactor = 1f;
    public float scaleTextSize = 1f;
    public int margin;
    public BaseCacheStuffer cacheStuffer = new BaseCacheStuffer() {
    };
    public Map<Integer, Integer> maximumLines = new HashMap<>();
    public Map<Integer, Boolean> preventOverlapping = new HashMap<>();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /**
     * The extra style values, such as a stroke width, are dropped in this stub, while the library
     * passes them on with the style.
     */
    public DanmakuContext setDanmakuStyle(int style, float... values) {
        danmakuStyle = style;
        return this;
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        duplicateMergingEnabled = enabled;
        return this;
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale;
        return this;
    }

    /**
     * The proxy argument is ignored in this stub; the library hands it to the cache stuffer.
     */
    public DanmakuContext setCacheStuffer(BaseCacheStuffer stuffer, BaseCacheStuffer.Proxy proxy) {
        cacheStuffer = stuffer;
        return this;
    }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> lines) {
        maximumLines = lines;
        return this;
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> prevent) {
        preventOverlapping = prevent;
        return this;
    }

    public DanmakuContext setDanmakuMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public Comparator<BaseDanmaku> getBaseComparator() {
        return new Comparator<BaseDanmaku>() {
            @Override
            public int compare(BaseDanmaku a, BaseDanmaku b) {
                int c = Long.compare(a.getTime(), b.getTime());
                return c != 0 ? c : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
            }
        };
    }
}
