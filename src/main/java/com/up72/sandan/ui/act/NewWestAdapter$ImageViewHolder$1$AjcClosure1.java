/*
 * Closure that SingleClickAspect receives from the image item's click listener; when the aspect
 * proceeds, run casts the saved listener, view and join point back and calls that listener's body.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewWestAdapter$ImageViewHolder$1$AjcClosure1 extends AroundClosure {
    public NewWestAdapter$ImageViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewWestAdapter$ImageViewHolder$1.onClick_aroundBody0((NewWestAdapter$ImageViewHolder$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
