/*
 * Carries an expand-or-contract click on a group row as closure state, so that proceeding from the
 * advice calls ActAdapter$GroupViewHolder$3.onClickBody with the listener, status type and join
 * point.
 */
package com.up72.sandan.ui.act;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActAdapter$GroupViewHolder$3$AjcClosure1 extends AroundClosure {

    public ActAdapter$GroupViewHolder$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order mirrors the array built in onClick: listener, StatusType, join point.
        ActAdapter$GroupViewHolder$3.onClickBody((ActAdapter$GroupViewHolder$3)state[0],(StatusType) state[1],(JoinPoint) state[2]);
        return null;
    }
}
