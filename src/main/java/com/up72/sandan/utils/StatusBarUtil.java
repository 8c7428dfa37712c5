package com.up72.sandan.utils;

import android.app.Activity;
import android.view.WindowManager;

public class StatusBarUtil {

    /** Paints the status bar with the colour (alpha 0 is taken as opaque). */
    public static void setColor(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor((color & 0xFF000000) == 0 ? color | 0xFF000000 : color);
    }
}
