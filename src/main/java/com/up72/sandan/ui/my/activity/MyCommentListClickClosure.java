package com.up72.sandan.ui.my.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for the back button: when SingleClickAspect proceeds, it casts the
 * activity, view and join point out of its state array and runs MyCommentListActivity.onClickBody.
 */
public class MyCommentListClickClosure extends AroundClosure {
    public MyCommentListClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyCommentListActivity.onClickBody((MyCommentListActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
