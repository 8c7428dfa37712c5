// Replaces master.flame.danmaku (DanmakuFlameMaster; no registry serves it): the danmaku text styles.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    int DANMAKU_STYLE_NONE = 0;
}
