/*
 * Turns a row tap into an AspectJ around closure; run unpacks the stored listener, view and join
 * point and calls ItemClickListener.handleClick.
 */
package com.up72.sandan.ui.search;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemClickListenerClosure extends AroundClosure {
    public ItemClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state1 = this.state;
        // Uses the constructor's array, ignoring the run argument, and always returns null.
        ItemClickListener.handleClick((ItemClickListener) state1[0],(View)state1[1],(JoinPoint)state1[2]);
        return null;
    }
}
