/*
 * Carries a whole-row tap into the single-click aspect: run casts the saved state back to the
 * listener, the view and the join point, calls ItemClickListener.doOnClick and returns null.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemClickClosure extends AroundClosure {
    public ItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ItemClickListener.doOnClick((ItemClickListener) state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
