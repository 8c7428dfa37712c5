/*
 * Carries the arguments of a blacklist row click through the single-click aspect and, when run,
 * passes them to the row listener's handleClick. The state array must hold the listener, the
 * clicked view and the join point in that order, matching the array the listener's onClick builds.
 */
package com.up72.sandan.ui.my.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlackListAdapter$HotViewHolder$1$ClickClosure extends AroundClosure {
    public BlackListAdapter$HotViewHolder$1$ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the array given to the constructor; the run argument is not used.
        Object[] fields = this.state;
        BlackListAdapter$HotViewHolder$1.handleClick((BlackListAdapter$HotViewHolder$1) fields[0], (View) fields[1], (JoinPoint) fields[2]);
        return null;
    }
}
