/*
 * Lets around advice proceed into the video row's click body. run takes the listener, the View and
 * the JoinPoint from the state array, in that order, and calls onClickBody.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Recommend2Adapter$ActVideoViewHolder$1$AjcClosure1 extends AroundClosure {
    public Recommend2Adapter$ActVideoViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Recommend2Adapter$ActVideoViewHolder$1.onClickBody((Recommend2Adapter$ActVideoViewHolder$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
