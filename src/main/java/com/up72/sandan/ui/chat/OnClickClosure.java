/*
 * Carries a click's activity, view and join point into SingleClickAspect and replays the click
 * body when run.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // These indexes match the array built in MakePosterActivity.onClick.
        MakePosterActivity.onClick_aroundBody0((MakePosterActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
