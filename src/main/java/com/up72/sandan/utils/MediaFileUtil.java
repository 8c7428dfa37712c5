package com.up72.sandan.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** What kind of media a file is, by its name's extension. */
public class MediaFileUtil {
    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "3gpp", "mkv", "webm", "mov", "avi", "m4v", "ts", "flv", "wmv");

    public static boolean isVideoFileType(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot >= 0 && VIDEO.contains(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
