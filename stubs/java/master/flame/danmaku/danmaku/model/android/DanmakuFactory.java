// Replaces master.flame.danmaku (DanmakuFlameMaster; no registry serves it): makes danmaku of a type for a context.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {
    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        BaseDanmaku danmaku = new BaseDanmaku(type);
        danmaku.flags = context.mGlobalFlagValues;
        return danmaku;
    }
}
