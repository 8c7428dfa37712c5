package com.up72.sandan.ui.chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectSdUserClickClosure extends AroundClosure {

    public SelectSdUserClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = state;
        SelectSdUserClickListener.handleClick(
                (SelectSdUserClickListener) obj[0], (View) obj[1], (JoinPoint) obj[2]);
        return null;
    }
}
