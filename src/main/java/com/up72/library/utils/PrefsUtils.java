/*
 * Every read and write goes through one private preferences file opened with the application
 * context, so values are shared across the whole app whichever screen passes its context. Each
 * value type has its own read and write overload. Reading a key with a different type from the one
 * written throws from SharedPreferences.
 */
package com.up72.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Key-value settings of the app, kept in one SharedPreferences file. */
public class PrefsUtils {
    private static final String NAME = "up72_prefs";

    /**
     * The application context is used so the caller's activity is never held.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String read(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static boolean read(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static int read(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static long read(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    /**
     * apply() writes to disk in the background, but a read right after it already sees the new
     * value in memory.
     */
    public static void write(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void write(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void write(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void write(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }
}
