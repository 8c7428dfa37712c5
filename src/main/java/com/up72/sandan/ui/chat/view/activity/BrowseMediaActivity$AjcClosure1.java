/*
 * Around closure that SingleClickAspect runs to perform a click: run reads the activity, the
 * clicked View and the JoinPoint from its state array, in that order, and calls
 * BrowseMediaActivity.onClick_aroundBody0.
 */
package com.up72.sandan.ui.chat.view.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrowseMediaActivity$AjcClosure1 extends AroundClosure {
    public BrowseMediaActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BrowseMediaActivity.onClick_aroundBody0((BrowseMediaActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
