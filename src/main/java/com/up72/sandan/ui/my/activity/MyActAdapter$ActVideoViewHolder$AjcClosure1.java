/*
 * Callback that the click aspect runs to reach the video holder's own click body. It hands back
 * the holder, the clicked view and the join point in the order they were stored.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyActAdapter$ActVideoViewHolder$AjcClosure1 extends AroundClosure {

    public MyActAdapter$ActVideoViewHolder$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyActAdapter.ActVideoViewHolder.onClick_aroundBody0((MyActAdapter.ActVideoViewHolder) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
