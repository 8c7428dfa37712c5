/*
 * Gives the app one shared ExoPlayer SimpleCache over a media cache directory. It is created on
 * the first getInstance call and reused on every later call.
 */
package com.up72.sandan.modeltest;

import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.up72.sandan.utils.CacheUtils;

public class VideoCache {
    private static SimpleCache sDownloadCache;

    public static SimpleCache getInstance() {
        if (sDownloadCache == null) {
            // NoOpCacheEvictor removes nothing by itself, so entries are never evicted
            // automatically.
            sDownloadCache = new SimpleCache(CacheUtils.getMediaCacheFile("video"), new NoOpCacheEvictor());
        }
        return sDownloadCache;
    }

}
