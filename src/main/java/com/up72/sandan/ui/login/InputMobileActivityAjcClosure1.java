/*
 * Closure that carries the click state into the aspect. When the aspect proceeds, run unpacks the
 * activity, view and join point by position and calls InputMobileActivity.handleClick. It returns
 * null because the handler is void.
 */
package com.up72.sandan.ui.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InputMobileActivityAjcClosure1 extends AroundClosure {
    public InputMobileActivityAjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        InputMobileActivity.
                handleClick((InputMobileActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
