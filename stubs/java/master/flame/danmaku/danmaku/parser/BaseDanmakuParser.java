// Replaces master.flame.danmaku (DanmakuFlameMaster; no registry serves it): turns a source into the Danmakus a DanmakuView plays.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;

public abstract class BaseDanmakuParser {
    protected DanmakuContext mContext;
    protected DanmakuTimer mTimer;
    private Danmakus danmakus;

    protected abstract Danmakus parse();

    public BaseDanmakuParser setConfig(DanmakuContext config) {
        mContext = config;
        return this;
    }

    public BaseDanmakuParser setTimer(DanmakuTimer timer) {
        mTimer = timer;
        return this;
    }

    public DanmakuTimer getTimer() {
        return mTimer;
    }

    public Danmakus getDanmakus() {
        if (danmakus == null) {
            Danmakus parsed = parse();
            // A null parse result becomes an empty Danmakus in this stub, whereas the library's
            // getDanmakus returns it as null.
            danmakus = parsed != null ? parsed : new Danmakus();
        }
        return danmakus;
    }
}
