/*
 * Rounds the corners by 4dp instead of the parent's 8, through the radius hook
 * RoundCornerImageView reads once in its constructor; all clipping and drawing is inherited.
 */
package com.up72.sandan.widget;

import android.content.Context;
import android.util.AttributeSet;

/** A small image (group avatars and covers) with slightly rounded corners. */
public class RadianSmallImageView extends RoundCornerImageView {

    public RadianSmallImageView(Context context) {
        super(context);
    }

    public RadianSmallImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadianSmallImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float defaultRadiusDp() {
        return 4;
    }
}
