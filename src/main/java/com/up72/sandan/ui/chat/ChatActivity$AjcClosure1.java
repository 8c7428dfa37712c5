/*
 * Unpacks the activity, clicked view and join point stored for one ChatActivity.onClick call and
 * runs the click switch, returning null since it is void.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatActivity$AjcClosure1 extends AroundClosure {

    public ChatActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        ChatActivity.onClick_aroundBody0((ChatActivity) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
