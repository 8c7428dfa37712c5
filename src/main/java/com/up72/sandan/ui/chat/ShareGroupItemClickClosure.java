/*
 * Runs the real item-click handling when the around advice proceeds, unpacking listener, view and
 * join point from its state array in that order and calling
 * ShareGroupItemClickListener.handleClick.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareGroupItemClickClosure extends AroundClosure {

    public ShareGroupItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareGroupItemClickListener.handleClick(
                (ShareGroupItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
