/*
 * Holds the activity, view and join point so SingleClickAspect can later run
 * SettingActivity.onClick_aroundBody0. run ignores its args and casts the stored array in the
 * order onClick built it.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingActivityClickClosure extends AroundClosure {
    public SettingActivityClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SettingActivity.onClick_aroundBody0((SettingActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
