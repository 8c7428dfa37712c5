/*
 * Carries the listener, the clicked view and the join point to SingleClickAspect as an AspectJ
 * around closure. run unpacks them in that order and calls
 * LeftViewHolderClickListener.onClickBody.
 */
package com.up72.sandan.ui.my.feedback;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LeftViewHolderClickClosure extends AroundClosure {
    public LeftViewHolderClickClosure(Object[] state) {
        super(state);
    }

    // Invoked when the aspect proceeds: runs the original click body
    public Object run(Object[] args) {
        Object[] state = this.state;
        LeftViewHolderClickListener.onClickBody((LeftViewHolderClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
