// Replaces master.flame.danmaku (DanmakuFlameMaster; no registry serves it): the flags a context hands to every danmaku it makes.
package master.flame.danmaku.danmaku.model;

public class GlobalFlagValues {
    public int visibleResetFlag;
}
