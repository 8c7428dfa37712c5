/*
 * Closure that SingleClickAspect receives from the group status listener; run casts the saved
 * listener, view and join point back and calls that listener's body.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewWestAdapter$GroupViewHolder$2$AjcClosure1 extends AroundClosure {
    public NewWestAdapter$GroupViewHolder$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body is reached only through this run, so the aspect decides whether the status
        // request is sent.
        NewWestAdapter$GroupViewHolder$2.onClick_aroundBody0((NewWestAdapter$GroupViewHolder$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
