package com.up72.library.picture;

import android.app.Activity;
import android.content.Intent;

/**
 * Picks one image from the device's gallery for an activity; the result comes back to
 * onActivityResult under {@link #REQUEST_CODE} with the copied file's path in "IMAGE_PATH".
 */
public class Picture {
    public static final int REQUEST_CODE = 16154;
    public static final String IMAGE_PATH = "IMAGE_PATH";

    private final Activity activity;
    private boolean square;
    private boolean crop;

    private Picture(Activity activity) {
        this.activity = activity;
    }

    public static Picture of(Activity activity) {
        return new Picture(activity);
    }

    public Picture asSquare() {
        square = true;
        return this;
    }

    public Picture crop() {
        crop = true;
        return this;
    }

    public void start() {
        start(1);
    }

    /** @param count how many images may be picked; the result carries the first. */
    public void start(int count) {
        Intent intent = new Intent(activity, PictureActivity.class);
        intent.putExtra(PictureActivity.EXTRA_SQUARE, square && crop);
        intent.putExtra(PictureActivity.EXTRA_COUNT, count);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
