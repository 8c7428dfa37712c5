// Stands in for the class Glide 4.11's annotation processor generates from the app's
// @GlideModule (utils/CustomGlideModule): the processor is not run in this build. The app calls
// only with(Context) and what RequestManager offers on its result.
package com.up72.sandan.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideApp {
    private GlideApp() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
