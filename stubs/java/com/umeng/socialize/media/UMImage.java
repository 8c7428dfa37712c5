// Replaces com.umeng.socialize (Umeng share SDK; no registry serves it) with a plain stand-in: an image to share, by its address.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
