/*
 * Carries one click into SingleClickAspect: the constructor stores the fragment, view and join
 * point, and run, called when the advice proceeds, unpacks them and calls MyFragment.onClickBody.
 */
package com.up72.sandan.ui.my;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order fragment, view, join point must match the array built in MyFragment.onClick.
        MyFragment targetClass = (MyFragment) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        MyFragment.onClickBody(targetClass, view, joinPoint);
        return null;
    }
}
