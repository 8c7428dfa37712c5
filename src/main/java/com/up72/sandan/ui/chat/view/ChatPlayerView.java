/*
 * Plain PlayerView subclass. The one- and two-argument constructors pass null attributes and a 0
 * style on, and the three-argument one only calls super.
 */
package com.up72.sandan.ui.chat.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.PlayerView;

public class ChatPlayerView extends PlayerView {

    public ChatPlayerView(Context context) {
        this(context, null);
    }

    public ChatPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
