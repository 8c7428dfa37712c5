/*
 * Carries one deferred call of the dialog click body. The int button argument travels boxed in
 * state, and Conversions.intValue unboxes it before onClick_aroundBody0 gets the listener, the
 * dialog, the button and the join point.
 */
package com.up72.sandan.ui.act;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewWestAdapter$ImageViewHolder$3$AjcClosure1 extends AroundClosure {
    public NewWestAdapter$ImageViewHolder$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewWestAdapter$ImageViewHolder$3.onClick_aroundBody0((NewWestAdapter$ImageViewHolder$3) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
