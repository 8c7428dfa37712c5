/*
 * Closure handed to the click aspect. run ignores its argument and calls clickBody with the
 * activity, view and join point stored in state, returning null because click returns nothing.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewYzmClickClosure extends AroundClosure {
    public NewYzmClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewYzmActivity.clickBody((NewYzmActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
