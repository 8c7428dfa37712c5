package com.up72.sandan.ui.chat.model.utils;

import android.graphics.BitmapFactory;
import android.net.Uri;

/** Pictures of the chat. */
public class ImageUtil {
    /** Width and height in pixels of the picture behind the uri, read without decoding it; 0, 0 if unreadable. */
    public static int[] getImageSize(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        String path = FileUtil.getPathFromUri(uri);
        if (path != null) {
            BitmapFactory.decodeFile(path, options);
        }
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }
}
