/*
 * Keeps the listener, view and join point in its state, and when run forwards them to
 * CancelOnClickListener.onClickBody, always returning null.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelOnClickClosure extends AroundClosure {

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CancelOnClickListener.onClickBody((CancelOnClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

    public CancelOnClickClosure(Object[] args) {
        super(args);
    }
}
