/*
 * Around-advice closure for the confirm button: when SingleClickAspect proceeds, it unpacks the
 * listener, view and join point from its state array and runs SureDeleteClickListener.onClickBody.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SureDeleteClickClosure extends AroundClosure {
    public SureDeleteClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SureDeleteClickListener.onClickBody((SureDeleteClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
