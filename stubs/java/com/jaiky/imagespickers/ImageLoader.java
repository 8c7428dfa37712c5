// Replaces the jaiky ImageSelector library's (com.jaiky.imagespickers) image loader: the app draws a
// picker cell's image.
package com.jaiky.imagespickers;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
