/*
 * Holds the metadata of one video and its snapshot image as strings and ints, plus an optional
 * in-memory Drawable. The class is Serializable, but only the video_* and snapshot_* fields take
 * part in serialization; the Drawable is left out. Each accessor reads or writes one field without
 * validation.
 */
package com.up72.sandan.modeltest;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class VideoModel implements Serializable {

    //视频属性
    private String video_url;//”视频地址“
    private int video_duration;//”视频时长“
    /**
     * Sizes and dimensions are ints, so values above 2147483647 cannot be stored, and unset ones
     * read as 0.
     */
    private int video_size;//”视频文件大小“
    private int video_width;//”视频像素宽“
    private int video_height;//”视频像素高“
    private String video_format;//”视频存储格式“

    //视频封面图片属性
    private String snapshot_url;//”截图图片地址“
    private int snapshot_width;//”截图图片像素宽“
    private int snapshot_height;//”截图图片像素高“
    private int snapshot_size;//”截图图片大小“
    private String snapshot_format;//”截图图片格式“
    /**
     * transient keeps the Drawable out of Java serialization, which matters because Drawable does
     * not implement Serializable. After deserialization this field is null and must be set again
     * with setDrawable.
     */
    private transient Drawable drawable;

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(int video_duration) {
        this.video_duration = video_duration;
    }

    public int getVideo_size() {
        return video_size;
    }

    public void setVideo_size(int video_size) {
        this.video_size = video_size;
    }

    public int getVideo_width() {
        return video_width;
    }

    public void setVideo_width(int video_width) {
        this.video_width = video_width;
    }

    public int getVideo_height() {
        return video_height;
    }

    public void setVideo_height(int video_height) {
        this.video_height = video_height;
    }

    public String getVideo_format() {
        return video_format;
    }

    public void setVideo_format(String video_format) {
        this.video_format = video_format;
    }

    public String getSnapshot_url() {
        return snapshot_url;
    }

    public void setSnapshot_url(String snapshot_url) {
        this.snapshot_url = snapshot_url;
    }

    public int getSnapshot_width() {
        return snapshot_width;
    }

    public void setSnapshot_width(int snapshot_width) {
        this.snapshot_width = snapshot_width;
    }

    public int getSnapshot_height() {
        return snapshot_height;
    }

    public void setSnapshot_height(int snapshot_height) {
        this.snapshot_height = snapshot_height;
    }

    public int getSnapshot_size() {
        return snapshot_size;
    }

    public void setSnapshot_size(int snapshot_size) {
        this.snapshot_size = snapshot_size;
    }

    public String getSnapshot_format() {
        return snapshot_format;
    }

    public void setSnapshot_format(String snapshot_format) {
        this.snapshot_format = snapshot_format;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * Stores the reference only; the Drawable is not built from snapshot_url here, so the two can
     * disagree unless a caller keeps them in step.
     */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
