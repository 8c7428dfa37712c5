/*
 * Stores the listener, view and join point so SingleClickAspect can later run
 * SureClickListener.onClick_aroundBody0. The args passed to run are ignored.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SureClickListenerClosure extends AroundClosure {
    public SureClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SureClickListener.onClick_aroundBody0((SureClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
