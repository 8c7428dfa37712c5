/*
 * Carries a back-button click into SingleClickAspect's around advice. The constructor stores
 * {activity, view, joinPoint} as state, and run ignores its own argument and calls
 * CollectListActivity.onClickAround with that stored state.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CollectListActivityClosure extends AroundClosure {
    public CollectListActivityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CollectListActivity.onClickAround((CollectListActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
