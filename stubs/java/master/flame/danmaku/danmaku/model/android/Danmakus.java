// Replaces master.flame.danmaku (DanmakuFlameMaster; no registry serves it): an ordered collection of danmaku.
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.TreeSet;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class Danmakus {
    public static final int ST_BY_TIME = 0;
    private final Collection<BaseDanmaku> items;

    public Danmakus() {
        items = new ArrayList<>();
    }

    /**
     * Unlike the library, sortType and the merging flag are ignored here; only the comparator
     * orders items.
     */
    public Danmakus(int sortType, boolean duplicateMergingEnabled, Comparator<BaseDanmaku> comparator) {
        items = new TreeSet<>(comparator);
    }

    public boolean addItem(BaseDanmaku item) {
        return item != null && items.add(item);
    }

    public Object obtainSynchronizer() {
        return items;
    }

    public int size() {
        return items.size();
    }

    public Collection<BaseDanmaku> getCollection() {
        return items;
    }
}
