/*
 * Adds nothing to CustomDefaultTimeBar: the one- and two-argument constructors chain to the
 * three-argument one, which passes straight to the parent.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.up72.sandan.widget.CustomDefaultTimeBar;

/**
 * 自定义进度条
 */
public class ChatVideoControl extends CustomDefaultTimeBar {
    public ChatVideoControl(Context context) {
        this(context,null);
    }

    public ChatVideoControl(Context context,  AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ChatVideoControl(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
