/*
 * Carries the left-team click state; run, called when SingleClickAspect proceeds, casts it back
 * and calls TeamLeftClickListener.onClickBody, returning null.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeamLeftClickListenerClosure extends AroundClosure {
    public TeamLeftClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TeamLeftClickListener.onClickBody((TeamLeftClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
