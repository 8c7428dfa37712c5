/*
 * Wraps a click so the aspect can later run InviteCodeActivity.onClickBody; state holds activity,
 * view and join point, in the order onClick packs them.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InviteCodeActivity$AjcClosure1 extends AroundClosure {
    public InviteCodeActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InviteCodeActivity.onClickBody((InviteCodeActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
