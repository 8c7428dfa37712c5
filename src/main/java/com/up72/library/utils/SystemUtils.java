/*
 * Reads window and package state. The keyboard check compares the bottom of the visible frame with
 * the root view's height. The version getters return 0 or "" when the package lookup fails.
 */
package com.up72.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.view.View;

public class SystemUtils {

    /** The soft keyboard takes more than a quarter of the window's height. */
    public static boolean isKeyboardShown(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getRootView().getHeight();
        // For a 2000 px root whose visible frame ends at 1200, the 800 px gap exceeds 500, so the
        // keyboard counts as shown. A zero height before layout gives false.
        return height > 0 && height - visible.bottom > height / 4;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
