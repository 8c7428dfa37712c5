// Replaces the CJT camera library's (com.cjt2325.cameralibrary) result listener.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    /** url: the video file; firstFrame: its first frame. */
    void recordSuccess(String url, Bitmap firstFrame);
}
