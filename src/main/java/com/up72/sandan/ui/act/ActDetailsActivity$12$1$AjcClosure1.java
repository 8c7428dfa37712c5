/*
 * Holds the dialog listener, the dialog, the boxed which value and the join point; run unboxes
 * which with Conversions.intValue before calling the delete-confirm body.
 */
package com.up72.sandan.ui.act;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActDetailsActivity$12$1$AjcClosure1 extends AroundClosure {
    public ActDetailsActivity$12$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ActDetailsActivity$12$1.onClick_aroundBody0((ActDetailsActivity$12$1) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
