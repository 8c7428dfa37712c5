/*
 * Wraps the tap arguments as an AspectJ around-closure: when the aspect proceeds, run unpacks
 * listener, view and join point and calls onClickBody.
 */
package com.up72.sandan.ui.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {
    public ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HotViewHolderClickListener.onClickBody((HotViewHolderClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
