/*
 * Carries one deferred call of the image holder's own click body. run casts state back to the
 * holder, the view and the join point, calls ImageViewHolder.onClick_aroundBody0, and returns
 * null.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewWestAdapter$ImageViewHolder$AjcClosure1 extends AroundClosure {
    public NewWestAdapter$ImageViewHolder$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewWestAdapter.ImageViewHolder.onClick_aroundBody0((NewWestAdapter.ImageViewHolder) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
