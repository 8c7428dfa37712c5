/*
 * Around-closure that unpacks the listener, view and join point for
 * MyActAdapter$ActImgViewHolder$1 and calls its static onClick_aroundBody0 when the advice
 * proceeds.
 */
package com.up72.sandan.ui.my.activity;

public class MyActAdapter$ActImgViewHolder$1$AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure {
    public MyActAdapter$ActImgViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        // The casts depend on the state array holding the listener, the clicked view and the join
        // point at slots 0 to 2.
        MyActAdapter$ActImgViewHolder$1.onClick_aroundBody0(
                (MyActAdapter$ActImgViewHolder$1) state[0],
                (android.view.View) state[1],
                (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
