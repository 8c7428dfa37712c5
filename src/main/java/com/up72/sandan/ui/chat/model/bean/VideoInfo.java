/*
 * Gathers what describes one outgoing video and its snapshot picture in eight plain fields with
 * getters and setters. Nothing is computed, checked or linked between them; for instance,
 * videoSize is not read from the file at videoPath, and snapshotSize is not read from
 * snapshotPath.
 */
package com.up72.sandan.ui.chat.model.bean;

/** A video being sent: local file, size, format, length and its snapshot. */
public class VideoInfo {
    private String videoPath;
    /**
     * Sizes are longs, so values above the int range, such as a 3 GB file, still fit. They are
     * stored as given.
     */
    private long videoSize;
    private String videoFormat;
    private long duration;
    /**
     * Width and height stay 0 until set.
     */
    private int videoWidth;
    private int videoHeight;
    private String snapshotPath;
    private long snapshotSize;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public String getVideoFormat() {
        return videoFormat;
    }

    public void setVideoFormat(String videoFormat) {
        this.videoFormat = videoFormat;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public void setSnapshotPath(String snapshotPath) {
        this.snapshotPath = snapshotPath;
    }

    public long getSnapshotSize() {
        return snapshotSize;
    }

    public void setSnapshotSize(long snapshotSize) {
        this.snapshotSize = snapshotSize;
    }
}
