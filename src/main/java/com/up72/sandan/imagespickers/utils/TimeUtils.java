/*
 * Formats millisecond timestamps as date strings through SimpleDateFormat with Locale.CHINA, in
 * the default time zone. formatPhotoDate(long) passes the fixed yyyy-MM-dd pattern to timeFormat.
 * formatPhotoDate(String) reads a file's last-modified time and sends it down the same path, or
 * returns the constant 1970-01-01 when the file does not exist.
 */
package com.up72.sandan.imagespickers.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 内容：时间工具类
 */

public class TimeUtils {
    private static final String TAG = "TimeUtils";

    /**
     * 时间格式和时间戳转换工具类
     *
     * @param time timestamp
     */
    public static String timeFormat(long time, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * 日期格式
     */
    private final static String PATTERN = "yyyy-MM-dd";

    /**
     * 将指定时间戳 格式化后返回
     *
     * @param time 时间戳
     */
    public static String formatPhotoDate(long time) {
        return timeFormat(time, PATTERN);
    }

    /**
     * 将指定文件的修改时间 格式化后返回
     *
     * @param path 指定文件的路径
     */
    public static String formatPhotoDate(String path) {
        File file = new File(path);
        if (file.exists()) {
            long time = file.lastModified();
            return formatPhotoDate(time);
        }
        // 文件不存在时返回默认日期
        return "1970-01-01";
    }

}
