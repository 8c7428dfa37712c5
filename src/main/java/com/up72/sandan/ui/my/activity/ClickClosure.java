/*
 * Carries the arguments that AccountYzmActivity.click packs and, when the around advice proceeds,
 * passes them to clickBody.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {
    ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored; the state array from the constructor must hold activity,
        // view and join point in that order.
        Object[] state = this.state;
        AccountYzmActivity.clickBody((AccountYzmActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
