package com.up72.sandan.widget;

import android.content.Context;

import com.up72.sandan.modeltest.ImageInfo;

import java.util.List;

/** The images a NineGridView shows, and what a tap or long press on one of them does. */
public class NineGridViewAdapter {
    protected Context context;
    private final List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }

    protected void onImageItemLongClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }
}
