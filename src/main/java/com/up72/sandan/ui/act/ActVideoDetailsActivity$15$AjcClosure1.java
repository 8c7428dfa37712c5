/*
 * Around-closure holding the array packed in ActVideoDetailsActivity$15.onClick: listener, dialog,
 * boxed which, join point. When the advice proceeds, it unboxes that array into
 * onClick_aroundBody0.
 */
package com.up72.sandan.ui.act;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActVideoDetailsActivity$15$AjcClosure1 extends AroundClosure {
    public ActVideoDetailsActivity$15$AjcClosure1(Object[] args) {
        super( args);
    }

    // Runs the original onClick body with the arguments captured at the join point
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indices must match the order used when onClick builds the array.
        ActVideoDetailsActivity$15.onClick_aroundBody0((ActVideoDetailsActivity$15)state[0], (DialogInterface)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
