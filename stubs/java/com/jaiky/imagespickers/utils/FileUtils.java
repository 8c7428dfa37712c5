// Replaces the jaiky ImageSelector library's (com.jaiky.imagespickers) file helpers.
package com.jaiky.imagespickers.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {
    /** A new (not yet written) picture file in filePath under the app's external files folder. */
    public static File createTmpFile(Context context, String filePath) {
        return new File(dir(context, filePath), Utils.getImageName());
    }

    /** filePath under the app's external files folder (its cache folder without external storage), made. */
    public static File dir(Context context, String filePath) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getCacheDir(), filePath == null ? "" : filePath);
        dir.mkdirs();
        return dir;
    }
}
