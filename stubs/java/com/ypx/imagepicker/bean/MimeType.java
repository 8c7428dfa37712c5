// Replaces the YImagePicker library's (com.ypx.imagepicker) media types: which files the picker lists.
package com.ypx.imagepicker.bean;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/bmp"), WEBP("image/webp"),
    MP4("video/mp4"), THREEGPP("video/3gpp"), WEBM("video/webm"), MKV("video/x-matroska");

    private final String mimeType;

    MimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    /** The type of a mime string such as "image/jpeg", or null when it is none of these. */
    public static MimeType of(String mime) {
        for (MimeType t : values()) {
            if (t.mimeType.equalsIgnoreCase(mime)) return t;
        }
        return null;
    }
}
