/*
 * Loads each picked image path into its cell with Glide, centre-cropped so the cell is filled and
 * the overflow trimmed. The load is tied to the given context's lifecycle.
 */
package com.up72.sandan.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jaiky.imagespickers.ImageLoader;

/** Draws the image selector's cells with Glide. */
public class GlideGroupLoader implements ImageLoader {
    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).centerCrop().into(imageView);
    }
}
