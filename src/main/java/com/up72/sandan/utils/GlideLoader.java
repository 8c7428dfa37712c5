package com.up72.sandan.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.up72.sandan.imagespickers.Image;
import com.up72.sandan.imagespickers.ImageLoader;

/** The image picker's loader of ActActivity: shows a picked file with Glide. */
public class GlideLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, Image image, ImageView imageView) {
        Glide.with(context).load(image.getPath()).into(imageView);
    }
}
