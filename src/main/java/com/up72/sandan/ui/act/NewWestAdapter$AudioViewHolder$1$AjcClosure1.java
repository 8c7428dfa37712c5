/*
 * Closure that SingleClickAspect receives from the audio item's click listener; when the aspect
 * proceeds, run casts the saved state back and calls that listener's click body.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewWestAdapter$AudioViewHolder$1$AjcClosure1 extends AroundClosure {
    public NewWestAdapter$AudioViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on the slot order built in onClick, with the listener at 0, the view at 1
        // and the join point at 2.
        NewWestAdapter$AudioViewHolder$1.onClick_aroundBody0((NewWestAdapter$AudioViewHolder$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
