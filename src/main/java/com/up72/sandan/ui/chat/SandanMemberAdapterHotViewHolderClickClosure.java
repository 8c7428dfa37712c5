/*
 * Lets SingleClickAspect run the member item's click body. state holds the listener, view and join
 * point in that order. run passes them to HotViewHolderClickListener.handleClick and returns null.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the member item click body for the around advice.
 */
public class SandanMemberAdapterHotViewHolderClickClosure extends AroundClosure {
    public SandanMemberAdapterHotViewHolderClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HotViewHolderClickListener.handleClick((HotViewHolderClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
