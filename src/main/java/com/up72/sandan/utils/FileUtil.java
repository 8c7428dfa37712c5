package com.up72.sandan.utils;

import android.content.Context;

import java.io.File;

/** The app's own file places: its download cache, and deleting a file it made. */
public class FileUtil {
    private static final FileUtil INSTANCE = new FileUtil();

    public static FileUtil getInstance() {
        return INSTANCE;
    }

    /** The app's download folder inside its files, made when missing. */
    public static String getSelfCache(Context context) {
        File dir = new File(context.getFilesDir(), "download");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public boolean delete(String path) {
        return path != null && new File(path).delete();
    }
}
