package com.up72.sandan.ui.chat.model.bean;

/** A voice message being sent: local file, length in seconds and size in bytes. */
public class AudioInfo {
    private String filePath;
    private long duration;
    private long fileSize;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
