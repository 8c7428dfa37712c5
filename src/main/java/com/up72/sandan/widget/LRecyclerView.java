package com.up72.sandan.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The app's name for the load-more RecyclerView (its footer and no-more state come from the library). */
public class LRecyclerView extends com.github.jdsjlzx.recyclerview.LRecyclerView {

    public LRecyclerView(Context context) {
        super(context);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
