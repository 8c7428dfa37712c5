/*
 * Carries the activity, clicked view and join point so SingleClickAspect can run the real click
 * handling when it proceeds.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

class ClickAroundClosure extends AroundClosure {
    public ClickAroundClosure(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order must match the args array built in EditGroupNameActivity.onClick; the
        // run argument is not used.
        EditGroupNameActivity.onClickAroundBody((EditGroupNameActivity)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
