/*
 * Around-closure that unpacks the listener, view and join point handed to SingleClickAspect and
 * calls the static ActAudioViewHolder.handleClick, in that slot order.
 */
package com.up72.sandan.ui.my.activity;

public class MyActAdapter$ActAudioViewHolder$AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure {
    public MyActAdapter$ActAudioViewHolder$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        MyActAdapter.ActAudioViewHolder.handleClick(
                (MyActAdapter.ActAudioViewHolder) state[0],
                (android.view.View) state[1],
                (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
