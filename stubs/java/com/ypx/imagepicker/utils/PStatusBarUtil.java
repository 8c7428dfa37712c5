// Replaces the YImagePicker library's (com.ypx.imagepicker) status bar helper.
package com.ypx.imagepicker.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class PStatusBarUtil {
    /** Colours the status bar; fullScreen draws the content under it, darkText uses dark icons. */
    public static void setStatusBar(Activity activity, int color, boolean fullScreen, boolean darkText) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        int flags = 0;
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
