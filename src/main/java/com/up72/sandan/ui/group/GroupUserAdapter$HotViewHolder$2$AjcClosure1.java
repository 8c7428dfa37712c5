/*
 * Wraps one manage-label click for SingleClickAspect: run unpacks the listener, the view and the
 * join point from state, then calls onClick_aroundBody0.
 */
package com.up72.sandan.ui.group;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupUserAdapter$HotViewHolder$2$AjcClosure1 extends AroundClosure {
    public GroupUserAdapter$HotViewHolder$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupUserAdapter$HotViewHolder$2.onClick_aroundBody0((GroupUserAdapter$HotViewHolder$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
