/*
 * Carries the clicked SurfaceVideoView, the clicked View and the join point in its state array,
 * and when run passes them in that order to SurfaceVideoView.onClickBody, returning null.
 */
package com.up72.sandan.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SurfaceVideoView.onClickBody((SurfaceVideoView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
