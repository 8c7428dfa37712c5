/*
 * Closure used by around advice to proceed into the video view holder's onClick. run casts
 * state[0] to the holder and state[1] to the View, then makes the call.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Recommend2Adapter$ActVideoViewHolder$AjcClosure1 extends AroundClosure {
    public Recommend2Adapter$ActVideoViewHolder$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((Recommend2Adapter.ActVideoViewHolder) state[0]).onClick((View) state[1]);
        return null;
    }
}
