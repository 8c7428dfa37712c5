package com.up72.sandan.utils;

import android.view.View;

/** Slides a view in from the right edge of its parent or back out to it. */
public class AnimationUtil {
    public static AnimationUtil with() {
        return new AnimationUtil();
    }

    /** Slides the view from the right, just off its parent, into its laid-out place. */
    public void rightMoveToViewLocation(View view, long duration) {
        view.setVisibility(View.VISIBLE);
        view.setTranslationX(offRight(view));
        view.animate().translationX(0f).setDuration(duration).start();
    }

    /** Slides the view out past the right edge of its parent, then hides it. */
    public void moveToViewRight(View view, long duration) {
        view.animate().translationX(offRight(view)).setDuration(duration)
                .withEndAction(() -> view.setVisibility(View.GONE)).start();
    }

    private static float offRight(View view) {
        View parent = (View) view.getParent();
        return (parent != null ? parent.getWidth() : view.getWidth()) - view.getLeft();
    }
}
