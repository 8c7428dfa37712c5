package com.up72.sandan.imagespickers;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the picker. The config given last is the one ImageSelectorFragment shows.
 */
public class ImageSelector {
    private static ImageConfig config;

    public static ImageConfig getConfig() {
        return config;
    }

    /**
     * An activity that is an ImageSelectorFragment.Callback hosts the fragment itself; any other
     * gets ImageSelectorActivity, whose result (RESULT_OK, "select_result" = the picked Images)
     * comes back under requestCode.
     */
    public static void open(Activity activity, ImageConfig config, int requestCode) {
        ImageSelector.config = config;
        if (!(activity instanceof ImageSelectorFragment.Callback)) {
            activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class), requestCode);
        }
    }

    /**
     * Opens ImageSelectorActivity, which passes the picked Images on to the comment screen with the
     * draft text, the comment type and the post id.
     */
    public static void open(Activity activity, ImageConfig config, int type, String content, String dynId) {
        ImageSelector.config = config;
        activity.startActivity(new Intent(activity, ImageSelectorActivity.class)
                .putExtra("content", content).putExtra("type", type).putExtra("dynId", dynId));
    }
}
