/*
 * Runs the back-button logic once the click aspect allows it. It unpacks the activity, view and
 * join point from its state and calls handleClick.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GzFansGroupActivity$AjcClosure1 extends AroundClosure { 

    public GzFansGroupActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        GzFansGroupActivity.handleClick(
                (GzFansGroupActivity) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
