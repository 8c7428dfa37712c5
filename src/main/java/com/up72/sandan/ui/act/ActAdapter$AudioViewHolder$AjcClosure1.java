/*
 * Carries a click on an audio view holder as closure state, so that proceeding from the advice
 * calls ActAdapter.AudioViewHolder.onClick_aroundBody0 with the holder, the view and the join
 * point.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActAdapter$AudioViewHolder$AjcClosure1 extends AroundClosure {

    public ActAdapter$AudioViewHolder$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on the creator filling state in the order holder, view, join point.
        ActAdapter.AudioViewHolder.onClick_aroundBody0((ActAdapter.AudioViewHolder)state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
