/*
 * Carries the listener, view and join point into SingleClickAspect's advice and runs
 * ItemClickListener's click body when the advice proceeds.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemClickClosure extends AroundClosure {
    public ItemClickClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        ItemClickListener.onClick_aroundBody0((ItemClickListener)args[0], (View)args[1], (JoinPoint)args[2]);
        return null;
    }
}
