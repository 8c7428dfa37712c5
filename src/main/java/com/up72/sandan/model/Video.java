/*
 * Serializable bean describing one video and its snapshot image. For the video it holds url,
 * duration, size, height, width, format, angle and mirror, and for the snapshot it holds url,
 * width, height, size and format. Every value, numeric-looking ones included, is held as a String,
 * so callers must parse sizes, durations and dimensions themselves. There is no constructor that
 * sets defaults, so any field never set stays null. The class implements Serializable without
 * declaring serialVersionUID, so Java computes one from the class shape. Adding or changing fields
 * can stop older serialized copies from loading.
 */
package com.up72.sandan.model;

import java.io.Serializable;

public class Video implements Serializable {

    private String video_url;
    private String video_duration;
    private String video_size;
    private String video_height;
    private String video_width;
    private String video_format;
    private String video_angle;
    private String video_mirror;
    private String snapshot_url;
    private String snapshot_width;
    private String snapshot_height;
    private String snapshot_size;
    private String snapshot_format;

    /**
     * Each accessor is a plain pass-through with no checks or conversion, so null or malformed
     * text is stored and returned exactly as given.
     */
    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(String video_duration) {
        this.video_duration = video_duration;
    }

    public String getVideo_size() {
        return video_size;
    }

    public void setVideo_size(String video_size) {
        this.video_size = video_size;
    }

    public String getVideo_height() {
        return video_height;
    }

    public void setVideo_height(String video_height) {
        this.video_height = video_height;
    }

    public String getVideo_width() {
        return video_width;
    }

    public void setVideo_width(String video_width) {
        this.video_width = video_width;
    }

    public String getVideo_format() {
        return video_format;
    }

    public void setVideo_format(String video_format) {
        this.video_format = video_format;
    }

    public String getVideo_angle() {
        return video_angle;
    }

    public void setVideo_angle(String video_angle) {
        this.video_angle = video_angle;
    }

    public String getVideo_mirror() {
        return video_mirror;
    }

    public void setVideo_mirror(String video_mirror) {
        this.video_mirror = video_mirror;
    }

    public String getSnapshot_url() {
        return snapshot_url;
    }

    public void setSnapshot_url(String snapshot_url) {
        this.snapshot_url = snapshot_url;
    }

    public String getSnapshot_width() {
        return snapshot_width;
    }

    public void setSnapshot_width(String snapshot_width) {
        this.snapshot_width = snapshot_width;
    }

    public String getSnapshot_height() {
        return snapshot_height;
    }

    public void setSnapshot_height(String snapshot_height) {
        this.snapshot_height = snapshot_height;
    }

    public String getSnapshot_size() {
        return snapshot_size;
    }

    public void setSnapshot_size(String snapshot_size) {
        this.snapshot_size = snapshot_size;
    }

    public String getSnapshot_format() {
        return snapshot_format;
    }

    public void setSnapshot_format(String snapshot_format) {
        this.snapshot_format = snapshot_format;
    }
}
