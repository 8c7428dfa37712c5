/*
 * Glide options applied when Glide initialises: a 30 MB memory cache and a 30 MB disk cache in the
 * folder SanDanManagerImages, preferring external storage when CacheUtils.isSDCard reports a card.
 */
package com.up72.sandan.utils;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class CustomGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        int cacheSizeBytes = 1024 * 1024 * 30; // 30 MB
        builder.setMemoryCache(new LruResourceCache(cacheSizeBytes));
        if (CacheUtils.isSDCard()){
            builder.setDiskCache(new ExternalPreferredCacheDiskCacheFactory(context, "SanDanManagerImages", cacheSizeBytes));
        }else {
            builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "SanDanManagerImages", cacheSizeBytes));
        }
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
