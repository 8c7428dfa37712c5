/*
 * Closure the single-click aspect runs for the group item's second click listener: it takes the
 * listener, view and join point from state, passes them to onClickBody and returns null.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Recommend2Adapter$ActGroupViewHolder$2$AjcClosure1 extends AroundClosure {
    public Recommend2Adapter$ActGroupViewHolder$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Recommend2Adapter$ActGroupViewHolder$2.onClickBody((Recommend2Adapter$ActGroupViewHolder$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
