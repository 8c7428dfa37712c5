// Replaces master.flame.danmaku (DanmakuFlameMaster; no registry serves it): the play clock of the danmaku timeline, in milliseconds.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;

    public void update(long millisecond) {
        currMillisecond = millisecond;
    }
}
