/*
 * Closure that runs the group holder's own click body, the static onClick_aroundBody0 on the
 * holder, when the click aspect proceeds; the state holds the holder, the view and the join point
 * in that order.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewWestAdapter$GroupViewHolder$AjcClosure1 extends AroundClosure {
    public NewWestAdapter$GroupViewHolder$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewWestAdapter.GroupViewHolder.onClick_aroundBody0((NewWestAdapter.GroupViewHolder) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
