/*
 * Holds the $11 listener, the clicked view and the join point as state; run unpacks them by index,
 * calls the like-toggle body and returns null.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActDetailsActivity$11$AjcClosure1 extends AroundClosure {
    public ActDetailsActivity$11$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ActDetailsActivity$11.onClick_aroundBody0((ActDetailsActivity$11) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
