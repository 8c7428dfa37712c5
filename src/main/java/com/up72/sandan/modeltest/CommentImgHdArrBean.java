/*
 * Describes one comment image as four strings: its URL, width, height and format. It is
 * Serializable so it can be carried inside a serialized CommentListBean.
 */
package com.up72.sandan.modeltest;

import java.io.Serializable;

public class CommentImgHdArrBean implements Serializable {
    private String url;
    private String width;
    private String height;
    private String format;

    public String getUrl() { return url; }
    public String getWidth() { return width; }
    public String getHeight() { return height; }
    public String getFormat() { return format; }
}
