/*
 * Runs ImageSelectClickListener's click body for SingleClickAspect, unpacking the listener, view
 * and join point from state indexes 0, 1 and 2.
 */
package com.up72.sandan.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageSelectClickClosure extends AroundClosure {
    public ImageSelectClickClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ImageSelectClickListener.onClick_aroundBody0((ImageSelectClickListener)state[0], (View)state[1], (JoinPoint) state[2]);
        return null;
    }
}
