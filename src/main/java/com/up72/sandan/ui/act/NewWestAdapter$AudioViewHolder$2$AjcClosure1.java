/*
 * Closure that SingleClickAspect receives from the audio item's expand or collapse listener; when
 * the aspect proceeds, run casts the saved state back and calls that listener's body.
 */
package com.up72.sandan.ui.act;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewWestAdapter$AudioViewHolder$2$AjcClosure1 extends AroundClosure {
    public NewWestAdapter$AudioViewHolder$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds the StatusType rather than a View, matching the array built in that
        // listener's onClick.
        NewWestAdapter$AudioViewHolder$2.onClick_aroundBody0((NewWestAdapter$AudioViewHolder$2) state[0], (StatusType) state[1], (JoinPoint) state[2]);
        return null;
    }
}
