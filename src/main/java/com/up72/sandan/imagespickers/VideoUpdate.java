package com.up72.sandan.imagespickers;

import android.widget.TextView;

/**
 * A duration text to show in a grid cell, handed from the thread that read it to the main thread.
 */
public class VideoUpdate {
    private final TextView textView;
    private final String duration;

    public VideoUpdate(TextView textView, String duration) {
        this.textView = textView;
        this.duration = duration;
    }

    public TextView getTextView() {
        return textView;
    }

    public String getDuration() {
        return duration;
    }
}
