/*
 * Around-advice closure for the resend button: run unpacks the listener, view and join point,
 * calls onClick_aroundBody0 and returns null.
 */
package com.up72.sandan.ui.msg.c2cim;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrivateMsgActivity$4$AjcClosure1 extends AroundClosure {
    public PrivateMsgActivity$4$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        PrivateMsgActivity$4.onClick_aroundBody0((PrivateMsgActivity$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
