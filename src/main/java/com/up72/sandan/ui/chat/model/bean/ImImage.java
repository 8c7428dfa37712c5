/*
 * Mutable holder for one image record, filled field by field through setters. Object fields are
 * null and numeric fields are 0 until set.
 */
package com.up72.sandan.ui.chat.model.bean;

/** One size of an image message: type (1 thumbnail, 2 large, 4 original), its URL and size. */
public class ImImage {
    /**
     * Holds one of the three codes named above; 0 means it was never set.
     */
    private int type;
    private String url;
    private String uuid;
    private int width;
    private int height;
    private long size;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
