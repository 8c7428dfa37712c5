// Replaces com.umeng.socialize (Umeng share SDK; no registry serves it) with a plain stand-in: a share reports through its callback that it failed: the platform's app is not installed, or
// the share SDK is not here.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private String text;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback == null) return;
        callback.onStart(platform);
        callback.onError(platform, UMShareAPI.unavailable(activity, platform));
    }
}
