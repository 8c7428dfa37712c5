/*
 * Closure for the video holder's row click. run casts the saved state back to listener, View and
 * join point, in that order, passes them to onClick_aroundBody0 and returns null.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Follower2Adapter$ActVideoViewHolder$1$AjcClosure1 extends AroundClosure {
    public Follower2Adapter$ActVideoViewHolder$1$AjcClosure1(Object[] states) {
        super(states);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Follower2Adapter$ActVideoViewHolder$1.onClick_aroundBody0((Follower2Adapter$ActVideoViewHolder$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
