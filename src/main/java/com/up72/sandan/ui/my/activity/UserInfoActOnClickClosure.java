/*
 * An AspectJ around-closure holding (activity, view, joinPoint); run unpacks that state and calls
 * onClickAroundBody, returning null because onClick returns void.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserInfoActOnClickClosure extends AroundClosure {

    public UserInfoActOnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserInfoActActivity.onClickAroundBody((UserInfoActActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
