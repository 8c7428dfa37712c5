/*
 * Draws an Image into an ImageView. Implementations must also be Serializable, because this
 * interface extends it.
 */
package com.up72.sandan.imagespickers;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * ImageLoad need your implements
 *
 */

public interface ImageLoader extends Serializable {
    void displayImage(Context context, Image image, ImageView imageView);
}
