package com.up72.sandan.modeltest;

import java.io.Serializable;

/** An image of a nine-grid: its urls, its size and where its thumbnail sits on screen. */
public class ImageInfo implements Serializable {
    public String bigImageUrl;
    public String thumbnailUrl;
    public String format;
    public int imageWidth;
    public int imageHeight;
    public int imageViewWidth;
    public int imageViewHeight;
    public int imageViewX;
    public int imageViewY;
}
