/*
 * Carries one click on EditNameActivity into SingleClickAspect. When the aspect proceeds, run
 * unpacks the activity, view and join point in the order onClick stored them, then calls
 * onClickAroundBody.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditNameActivity.onClickAroundBody((EditNameActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        // The click body returns void, so the closure has no result to pass back to the aspect.
        return null;
    }
}
