/*
 * Around-advice closure for the cancel button: when SingleClickAspect proceeds, it unpacks the
 * listener, view and join point from its state array and runs
 * CancelDeleteClickListener.onClickBody.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelDeleteClickClosure extends AroundClosure {
    public CancelDeleteClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CancelDeleteClickListener.onClickBody((CancelDeleteClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
