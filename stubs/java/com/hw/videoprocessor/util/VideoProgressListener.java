// Replaces the VideoProcessor library's (com.hw.videoprocessor) progress listener.
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    /** progress: 0 to 1. */
    void onProgress(float progress);
}
