/*
 * Holds the arguments of one ChatActivity$10$2.onClick call; run unpacks listener, dialog, boxed
 * which and join point in that order, calls the real body, and returns null since the body is
 * void.
 */
package com.up72.sandan.ui.chat;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChatActivity$10$2$AjcClosure1 extends AroundClosure {

    public ChatActivity$10$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        ChatActivity$10$2.onClick_aroundBody0((ChatActivity$10$2) state[0],
                (DialogInterface) state[1], Conversions.intValue(state[2]),
                (JoinPoint) state[3]);
        return null;
    }
}
