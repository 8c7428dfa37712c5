/*
 * Runs the member-row click body with the listener, view and join point that
 * HotViewHolderClickListener stored in the closure state.
 */
package com.up72.sandan.ui.search;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HotViewHolderClickClosure extends AroundClosure {
    public HotViewHolderClickClosure(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HotViewHolderClickListener.onClickBody((HotViewHolderClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
