package com.up72.sandan.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout behaviour that lets a fling of the scrolling content carry on into the app bar:
 * a fling towards the top expands the bar, a fling away from it collapses it.
 */
public class FlingBehavior extends AppBarLayout.Behavior {

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child,
                                 @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        if (velocityY > 0 && !consumed) {
            child.setExpanded(false, true);
            return true;
        }
        if (velocityY < 0 && !target.canScrollVertically(-1)) {
            child.setExpanded(true, true);
            return true;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }
}
