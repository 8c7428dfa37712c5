/*
 * Serves as the image picker's loader by having Glide load each picked image's path into the given
 * ImageView.
 */
package com.up72.sandan.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.up72.sandan.imagespickers.Image;
import com.up72.sandan.imagespickers.ImageLoader;

public class NewGlideLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, Image image, ImageView imageView) {
        Glide.with(context).load(image.getPath()).into(imageView);
    }
}
