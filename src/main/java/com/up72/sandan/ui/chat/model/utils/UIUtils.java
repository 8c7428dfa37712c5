/*
 * Converts dp to pixels and reads screen figures. getPxByDp and getDpi use the system resources'
 * display metrics. The real width and height and the navigation-bar check use the default
 * display's real metrics, which count the whole display, including areas such as system bars that
 * getMetrics leaves out.
 */
package com.up72.sandan.ui.chat.model.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class UIUtils {

    public static int getPxByDp(float dp) {
        // Example: 10 dp at density 2.75 gives 27.5, which rounds to 28 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenRealWidth(Context context) {
        return realMetrics(context).widthPixels;
    }

    public static int getScreenRealHeight(Context context) {
        return realMetrics(context).heightPixels;
    }

    public static int getDpi() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    /** Whether the window's real height exceeds what apps may use, i.e. a navigation bar is shown. */
    public static boolean checkDeviceHasNavigationBar(Activity activity) {
        DisplayMetrics usable = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(usable);
        return realMetrics(activity).heightPixels > usable.heightPixels;
    }

    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(dm);
        return dm;
    }
}
