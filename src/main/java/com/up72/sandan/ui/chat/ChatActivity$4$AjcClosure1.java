/*
 * Unpacks the listener, clicked view and join point stored for one ChatActivity$4.onClick call and
 * runs its body, returning null since the body is void.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatActivity$4$AjcClosure1 extends AroundClosure {

    public ChatActivity$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        ChatActivity$4.onClick_aroundBody0((ChatActivity$4) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
