/*
 * Closure that SingleClickAspect receives from the group item's details click listener; run casts
 * the three state slots back and calls that listener's click body.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewWestAdapter$GroupViewHolder$1$AjcClosure1 extends AroundClosure {
    public NewWestAdapter$GroupViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on the slot order set in the listener's onClick: listener, then view,
        // then join point.
        NewWestAdapter$GroupViewHolder$1.onClick_aroundBody0((NewWestAdapter$GroupViewHolder$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
