/*
 * Closure that SingleClickAspect runs to reach the video holder's click body, passing on the
 * stored listener, clicked view and join point.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewWest3Adapter$ActVideoViewHolder$1$AjcClosure1 extends AroundClosure {
    public NewWest3Adapter$ActVideoViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order follows the array built in the listener's onClick, and each cast depends on
        // it.
        NewWest3Adapter$ActVideoViewHolder$1.onClick_aroundBody0((NewWest3Adapter$ActVideoViewHolder$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
