/*
 * Wraps a click on a group row as closure state, so that proceeding from the advice runs
 * ActAdapter$GroupViewHolder$1.onClickBody with the listener, view and join point.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActAdapter$GroupViewHolder$1$AjcClosure1 extends AroundClosure {

    public ActAdapter$GroupViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on onClick filling the state in the order listener, view, join point.
        ActAdapter$GroupViewHolder$1.onClickBody((ActAdapter$GroupViewHolder$1)state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
