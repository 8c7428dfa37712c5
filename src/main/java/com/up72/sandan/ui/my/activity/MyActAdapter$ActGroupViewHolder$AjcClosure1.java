/*
 * Around-closure that unpacks the listener, view and join point, in that order, and calls the
 * static ActGroupViewHolder.handleClick when SingleClickAspect proceeds.
 */
package com.up72.sandan.ui.my.activity;

public class MyActAdapter$ActGroupViewHolder$AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure {
    public MyActAdapter$ActGroupViewHolder$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        MyActAdapter.ActGroupViewHolder.handleClick(
                (MyActAdapter.ActGroupViewHolder) state[0],
                (android.view.View) state[1],
                (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
