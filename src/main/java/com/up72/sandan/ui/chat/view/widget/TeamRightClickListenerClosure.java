/*
 * Run when SingleClickAspect proceeds; unpacks listener, view and join point from state and calls
 * TeamRightClickListener.onClickBody, which dismisses the dialog and reports the team.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeamRightClickListenerClosure extends AroundClosure {
    public TeamRightClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TeamRightClickListener.onClickBody((TeamRightClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
