/*
 * Closure that lets SingleClickAspect run the delete-dialog click body later. run unpacks the
 * state array in the same order the listener packed it.
 */
package com.up72.sandan.ui.act;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActDetailsAdapter$AudioViewHolder$2$AjcClosure1 extends AroundClosure {
    public ActDetailsAdapter$AudioViewHolder$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Slot 2 holds the boxed which value, so Conversions.intValue unboxes it. The result is
        // null because the body returns nothing.
        ActDetailsAdapter$AudioViewHolder$2.onClick_aroundBody0((ActDetailsAdapter$AudioViewHolder$2) this.state[0], (DialogInterface) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
