/*
 * Carries one deferred call of the expand-or-contract click body. The listener fills state with
 * the listener, the status type and the join point, and run casts them back in that order to call
 * onClick_aroundBody0.
 */
package com.up72.sandan.ui.act;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewWestAdapter$ImageViewHolder$2$AjcClosure1 extends AroundClosure {
    public NewWestAdapter$ImageViewHolder$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewWestAdapter$ImageViewHolder$2.onClick_aroundBody0((NewWestAdapter$ImageViewHolder$2) state[0], (StatusType) state[1], (JoinPoint) state[2]);
        return null;
    }
}
