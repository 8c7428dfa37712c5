/*
 * Run by SingleClickAspect when it proceeds; unpacks the listener, view and join point from its
 * state and calls FullDescClickListener.onClickBody, returning null.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FullDescClickListenerClosure extends AroundClosure {
    public FullDescClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FullDescClickListener.onClickBody((FullDescClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
