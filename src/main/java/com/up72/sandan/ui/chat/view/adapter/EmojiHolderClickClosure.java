/*
 * Carries the arguments of an emoji click into SingleClickAspect. When the aspect proceeds, run
 * unpacks the listener, view and join point from its state and calls the click body.
 */
package com.up72.sandan.ui.chat.view.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmojiHolderClickClosure extends AroundClosure {
    public EmojiHolderClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EmojiHolderClickListener.onClick_aroundBody0((EmojiHolderClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
