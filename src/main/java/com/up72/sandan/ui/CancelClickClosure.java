/*
 * Wraps the cancel-click body so SingleClickAspect can run it; the state array holds the listener,
 * the clicked view and the join point, in that order.
 */
package com.up72.sandan.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelClickClosure extends AroundClosure {
        public CancelClickClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            CancelClickListener.onClick_aroundBody0((CancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
    }
}
