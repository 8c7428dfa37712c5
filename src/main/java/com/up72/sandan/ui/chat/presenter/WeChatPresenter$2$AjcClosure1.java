/*
 * Around closure that carries the listener, dialog, boxed choice index and join point, and on run
 * unboxes them and calls the listener's click body.
 */
package com.up72.sandan.ui.chat.presenter;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WeChatPresenter$2$AjcClosure1 extends AroundClosure {
    public WeChatPresenter$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        WeChatPresenter$2.onClick_aroundBody0((WeChatPresenter$2) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
