/*
 * Synchronously compresses a video into a new mp4 under VIDEO_DOWNLOAD_DIR and reports progress as
 * an int percentage through CompressListener. It records each source path with its output so
 * deleteCompress can remove the output later. First it reads the width and height, then picks a
 * scale from the shorter side. On API 21 and up it uses VideoProcessor with the scaled size. Below
 * that it uses VideoController with a quality level and falls back to the source file if the
 * output is too small.
 */
package com.up72.sandan.ui.chat.model.manager;

import android.media.MediaMetadataRetriever;
import android.os.Build;

import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.up72.sandan.UP72Application;
import com.up72.sandan.ui.FileConstants;
import com.vincent.videocompressor.VideoController;

import java.io.File;
import java.util.HashMap;

public class CompressManager {
    private static CompressManager activityManager;
    /**
     * Keyed by source path. Compressing the same source again overwrites the entry, so
     * deleteCompress can remove only the latest output for it.
     */
    private HashMap<String, String> compressMap = new HashMap<>();

    private CompressManager() {

    }

    public static CompressManager getInstance() {
        if (activityManager == null) {
            activityManager = new CompressManager();
        }
        return activityManager;
    }

    public String compressVideoSync(String srcPath, CompressListener compressListener) {
        // The output name includes the current time in milliseconds, so separate calls get
        // separate files.
        String destPath = FileConstants.VIDEO_DOWNLOAD_DIR + "COMPRESS_VIDEO_" + System.currentTimeMillis() + ".mp4";
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        String width;
        String height;
        try {
            media.setDataSource(srcPath);
            media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            width = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            height = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If width or height metadata is missing, parseFloat receives null and throws out of this
        // method.
        float widthF = Float.parseFloat(width);
        float heightF = Float.parseFloat(height);
        // quality level passed to VideoController on older devices
        int type;
        // Scaling is chosen by the shorter side. For example, 1920x1080 becomes 960x540 with type
        // 3, 1280x720 becomes 853x480 after the int casts with type 2, and 640x480 stays unchanged
        // with type 1.
        if (Math.min(widthF, heightF) >= 1080) {
            widthF = widthF / 2;
            heightF = heightF / 2;
            type = 3;
        } else if (Math.min(widthF, heightF) >= 720) {
            widthF = widthF / 1.5f;
            heightF = heightF / 1.5f;
            type = 2;
        } else {
            type = 1;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                VideoProcessor.processor(UP72Application.up72Application)
                        .input(srcPath)
                        .output(destPath)
                        .outWidth((int) widthF)
                        .outHeight((int) heightF)
                        .progressListener(new VideoProgressListener() {
                            @Override
                            public void onProgress(float progress) {
                                // VideoProcessor reports a fraction, which is multiplied by 100 to
                                // match the int percent of CompressListener.
                                compressListener.progress((int) (progress * 100));
                            }
                        })
                        .process();
                compressMap.put(srcPath, destPath);
                // On this path a failure returns null instead of the source path, unlike the
                // older-device path below.
                return destPath;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        // The call is treated as finished when it returns, because the output file's size is
        // checked straight after.
        VideoController.getInstance().convertVideo(srcPath, destPath, type,
                new VideoController.CompressProgressListener() {
                    @Override
                    public void onProgress(float percent) {
                        compressListener.progress((int) percent);
                    }
                });
        File file = new File(destPath);
        // An output over 1024 bytes counts as success. Anything smaller is deleted, and the
        // original path is returned so the caller can use the uncompressed video.
        if (file.length() > 1024) {
            compressMap.put(srcPath, destPath);
            return destPath;
        } else {
            file.delete();
            return srcPath;
        }
    }

    /**
     * Does nothing for a source with no recorded output. The map entry stays after the file is
     * deleted.
     */
    public void deleteCompress(String srcPath) {
        String s = compressMap.get(srcPath);
        if (s != null) {
            File file = new File(s);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public interface CompressListener {
        void progress(int progress);
    }
}
