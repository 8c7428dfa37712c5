package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActVideoDetailsActivity$AjcClosure1 extends AroundClosure {
    public ActVideoDetailsActivity$AjcClosure1(Object[] args) {
        super( args);
    }

    // Runs the original onClick body with the arguments captured at the join point
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state order must match the array built by the activity's onClick: activity, clicked
        // View, join point.
        ((ActVideoDetailsActivity)state[0]).onClick((View)state[1]);
        return null;
    }
}
