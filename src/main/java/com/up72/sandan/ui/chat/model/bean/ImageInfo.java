/*
 * Mutable holder for a picture about to be sent, filled through setters. Width and height are ints
 * while the byte count is a long, and every numeric field stays 0 until set.
 */
package com.up72.sandan.ui.chat.model.bean;

/** A picture being sent: local file, size in pixels and bytes. */
public class ImageInfo {
    private String filePath;
    private int imageWidth;
    private int imageHeight;
    private long fileSize;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
