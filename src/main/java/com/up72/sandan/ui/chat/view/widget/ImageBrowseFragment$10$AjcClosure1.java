/*
 * Wraps the save-button click body in an AspectJ around closure so that SingleClickAspect decides
 * whether the body runs.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the save click body for SingleClickAspect
 */
public class ImageBrowseFragment$10$AjcClosure1 extends AroundClosure {

    public ImageBrowseFragment$10$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slots follow the array built in ImageBrowseFragment$10.onClick: listener, view, join
        // point.
        Object[] state = (Object[]) this.state;
        ImageBrowseFragment$10.onClickBody((ImageBrowseFragment$10) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
