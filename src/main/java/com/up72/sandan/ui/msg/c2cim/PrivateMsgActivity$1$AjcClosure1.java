/*
 * Around-advice closure for the back-button listener: run unpacks the listener, view and join
 * point given at construction, calls the listener's real onClick body and returns null.
 */
package com.up72.sandan.ui.msg.c2cim;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrivateMsgActivity$1$AjcClosure1 extends AroundClosure {
    public PrivateMsgActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        PrivateMsgActivity$1.onClick_aroundBody0((PrivateMsgActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
