package com.up72.sandan.utils;

import android.content.Context;
import android.os.Environment;

import com.up72.sandan.UP72Application;

import java.io.File;
import java.util.Locale;

/** Sizes and clearing of the app's caches and data. */
public class CacheUtils {

    public static boolean isSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** A folder of that name in the app's cache, made if missing. */
    public static File getMediaCacheFile(String name) {
        File dir = new File(UP72Application.up72Application.getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }

    /** Bytes the app keeps in its caches and files. */
    public static long getApplicationDataSize(Context context) {
        long size = size(context.getCacheDir()) + size(context.getFilesDir());
        File external = context.getExternalCacheDir();
        return external == null ? size : size + size(external);
    }

    public static String byteToM(long bytes) {
        return String.format(Locale.getDefault(), "%.2fM", bytes / 1024f / 1024f);
    }

    /** Empties the caches and the files folder. */
    public static void cleanApplicationFileData(Context context) {
        delete(context.getCacheDir(), false);
        delete(context.getFilesDir(), false);
        File external = context.getExternalCacheDir();
        if (external != null) {
            delete(external, false);
        }
    }

    public static void cleanCustomCache(String path) {
        delete(new File(path), false);
    }

    /** Empties the app's data folder (or the given ones); true when all was removed. */
    public static boolean cleanApplicationData(Context context, String... paths) {
        boolean ok = true;
        for (String path : paths.length == 0 ? new String[]{context.getApplicationInfo().dataDir} : paths) {
            File f = new File(path);
            ok &= f.isFile() ? f.delete() : delete(f, false);
        }
        return ok;
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        for (File child : children == null ? new File[0] : children) {
            total += size(child);
        }
        return total;
    }

    private static boolean delete(File file, boolean self) {
        boolean ok = true;
        File[] children = file.listFiles();
        for (File child : children == null ? new File[0] : children) {
            ok &= delete(child, true);
        }
        return self ? file.delete() && ok : ok;
    }
}
