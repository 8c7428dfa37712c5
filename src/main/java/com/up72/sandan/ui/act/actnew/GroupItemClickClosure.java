/*
 * Closure that, when the single-click aspect proceeds, calls GroupItemClickListener.onClickImpl
 * with the listener, the tapped View and the join point captured at construction.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupItemClickClosure extends AroundClosure {
    public GroupItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
       GroupItemClickListener.onClickImpl((GroupItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
