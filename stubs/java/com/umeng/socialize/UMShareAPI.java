// Replaces com.umeng.socialize (Umeng share SDK; no registry serves it) with a plain stand-in: isInstall asks the package manager for the platform's app; a sign-in reports through onError
// that the platform's app is not installed (or, when it is, that the SDK is not here).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    public static final int ACTION_GET_INFO = 2;
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.appPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    static Throwable unavailable(Activity activity, SHARE_MEDIA platform) {
        return new IllegalStateException(get(activity).isInstall(activity, platform)
                ? "share SDK not available" : platform + " not installed");
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_INFO, unavailable(activity, platform));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
