/*
 * Lets SingleClickAspect run the report screen's click body. state holds the activity, view and
 * join point in that order. run unpacks them into handleClick, ignores its args and returns null.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the ReportSuccessActivity click body for the around advice.
 */
public class ReportSuccessActivityClickClosure extends AroundClosure {
    public ReportSuccessActivityClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReportSuccessActivity.handleClick((ReportSuccessActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
