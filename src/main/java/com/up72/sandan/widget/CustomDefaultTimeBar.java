package com.up72.sandan.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/** The app's seek bar for video controls: ExoPlayer's DefaultTimeBar under the app's name. */
public class CustomDefaultTimeBar extends DefaultTimeBar {

    public CustomDefaultTimeBar(Context context) {
        super(context);
    }

    public CustomDefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDefaultTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
