/*
 * Closure the single-click aspect runs for a group's status view; run disregards its parameter and
 * unpacks the listener, View and join point stored when it was built.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupStatusClickClosure extends AroundClosure {
    public GroupStatusClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
       GroupStatusClickListener.onClickImpl((GroupStatusClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
