/*
 * Closure the single-click aspect runs for a group item's expand-or-contract click; it forwards
 * the captured listener, StatusType and join point, in that order, to
 * GroupExpandClickListener.onClickImpl.
 */
package com.up72.sandan.ui.act.actnew;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupExpandClickClosure extends AroundClosure {
    public GroupExpandClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
       GroupExpandClickListener.onClickImpl((GroupExpandClickListener) state[0], (StatusType) state[1], (JoinPoint) state[2]);
        return null;
    }
}
