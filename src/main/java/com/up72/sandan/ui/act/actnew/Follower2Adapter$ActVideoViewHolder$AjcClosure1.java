/*
 * Closure whose run casts state[0] to ActVideoViewHolder and state[1] to View, invokes the
 * holder's onClick and returns null, using only its saved state.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Follower2Adapter$ActVideoViewHolder$AjcClosure1 extends AroundClosure {
    public Follower2Adapter$ActVideoViewHolder$AjcClosure1(Object[] states) {
        super(states);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ((Follower2Adapter.ActVideoViewHolder) state[0]).onClick((View) state[1]);
        return null;
    }
}
