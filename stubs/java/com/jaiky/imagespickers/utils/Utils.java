// Replaces the jaiky ImageSelector library's (com.jaiky.imagespickers) helpers.
package com.jaiky.imagespickers.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {
    /** A new picture file name from the current time, e.g. IMG_20240101_120000_123.jpg. */
    public static String getImageName() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
    }
}
