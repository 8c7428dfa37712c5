/*
 * Static helpers that read device and app facts and copy text to the clipboard. These facts
 * include screen size, version, model, memory, language, network, night mode and running
 * activities. Helpers without a Context argument use the application object in
 * UP72Application.up72Application, so they work only once that field is set.
 */
package com.up72.sandan.utils;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;

import com.up72.library.utils.SystemUtils;
import com.up72.sandan.UP72Application;

import java.util.List;
import java.util.Locale;

public class SystemUtil {

    private static Context app() {
        return UP72Application.up72Application;
    }

    public static void copyText(String text) {
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static int getScreenWidth() {
        // Reads the system resources, so the size comes from the display metrics and not from any
        // Activity's configuration.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeigh() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getVersionCode(Context context) {
        return SystemUtils.getVersionCode(context);
    }

    public static String getVersionName(Context context) {
        return SystemUtils.getVersionName(context);
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getUniqueID() {
        return Settings.Secure.getString(app().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** "none", "wifi" or "mobile". */
    public static String getNetworkState(Context context) {
        int state = NetUtil.getNetWorkState(context);
        // Any state other than NETWORK_NONE or NETWORK_WIFI is reported as "mobile".
        return state == NetUtil.NETWORK_NONE ? "none" : state == NetUtil.NETWORK_WIFI ? "wifi" : "mobile";
    }

    /** Total memory in MB. */
    public static String getTotalRam(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // totalMem is in bytes, and the integer division truncates: 3,900,000,000 bytes gives
        // 3719.
        return String.valueOf(info.totalMem / (1024 * 1024));
    }

    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** Whether an activity whose class name ends with the given name is in one of the app's tasks. */
    public static boolean isActivityRunning(Context context, String activityName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        for (ActivityManager.AppTask task : tasks) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            // Both the root and the current top activity of each task are checked. The match is by
            // suffix, so "MainActivity" also matches any class whose name merely ends that way.
            for (ComponentName c : new ComponentName[]{info.baseActivity, info.topActivity}) {
                if (c != null && c.getClassName().endsWith(activityName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isNightMode() {
        // Keeps only the night bits of uiMode, so UI_MODE_NIGHT_UNDEFINED counts as not night.
        int mode = app().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
