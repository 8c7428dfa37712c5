package com.up72.library.utils;

/** Logger tagged with the simple name of the class it serves. */
public class Log {
    private final String tag;

    public Log(Class<?> cls) {
        tag = cls.getSimpleName();
    }

    public void e(String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
