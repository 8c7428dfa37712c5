// Replaces the VideoCompressor library (com.vincent.videocompressor). No served package transcodes video
// here, so this is a plain stand-in: convertVideo copies the source to the destination as it is (the
// quality is not applied), reporting progress in percent.
package com.vincent.videocompressor;

import java.io.File;
import java.io.IOException;

import com.hw.videoprocessor.VideoProcessor;

public class VideoController {
    private static final VideoController INSTANCE = new VideoController();

    public static VideoController getInstance() {
        return INSTANCE;
    }

    /** True when the destination was written. */
    public boolean convertVideo(String sourcePath, String destinationPath, int quality, CompressProgressListener listener) {
        try {
            VideoProcessor.copy(new File(sourcePath), new File(destinationPath),
                    listener == null ? null : progress -> listener.onProgress(progress * 100));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public interface CompressProgressListener {
        /** percent: 0 to 100. */
        void onProgress(float percent);
    }
}
