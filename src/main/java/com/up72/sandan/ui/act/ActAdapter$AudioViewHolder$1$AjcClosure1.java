/*
 * Wraps a click on an audio row in an AroundClosure so that proceeding from the advice runs
 * ActAdapter$AudioViewHolder$1.onClickBody with the stored listener, view and join point.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActAdapter$AudioViewHolder$1$AjcClosure1 extends AroundClosure {

    public ActAdapter$AudioViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the array built in onClick (listener, view, join point), or
        // these casts fail.
        ActAdapter$AudioViewHolder$1.onClickBody((ActAdapter$AudioViewHolder$1)state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
