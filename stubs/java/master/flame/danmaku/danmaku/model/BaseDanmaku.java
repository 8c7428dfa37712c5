// Replaces master.flame.danmaku (DanmakuFlameMaster; no registry serves it): one bullet comment: its text, look, type and the time it enters.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_TOP = 5;
    public final int type;
    public CharSequence text;
    public String[] lines;
    public int padding;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public int priority;
    public boolean isLive;
    public GlobalFlagValues flags;
    private long time;
    private DanmakuTimer timer;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimer(DanmakuTimer timer) {
        this.timer = timer;
    }
}
