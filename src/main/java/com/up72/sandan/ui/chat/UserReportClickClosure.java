package com.up72.sandan.ui.chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserReportClickClosure extends AroundClosure {

    public UserReportClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = state;
        UserReportActivity.handleClick(
                (UserReportActivity) obj[0], (View) obj[1], (JoinPoint) obj[2]);
        return null;
    }
}
