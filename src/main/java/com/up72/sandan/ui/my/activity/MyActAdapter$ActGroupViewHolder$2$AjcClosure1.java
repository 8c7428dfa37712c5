/*
 * Around-closure that unpacks the state from MyActAdapter$ActGroupViewHolder$2.onClick and calls
 * its static handleClick when SingleClickAspect proceeds.
 */
package com.up72.sandan.ui.my.activity;

public class MyActAdapter$ActGroupViewHolder$2$AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure {
    public MyActAdapter$ActGroupViewHolder$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        // Slot order must match onClick: listener, view, join point.
        MyActAdapter$ActGroupViewHolder$2.handleClick(
                (MyActAdapter$ActGroupViewHolder$2) state[0],
                (android.view.View) state[1],
                (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
