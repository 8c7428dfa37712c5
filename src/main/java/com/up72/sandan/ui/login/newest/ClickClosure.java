/*
 * Carries a click's fragment, view and join point in that array order, so that when the AspectJ
 * around advice proceeds, run hands them to LoginFragment.clickAroundBody.
 */
package com.up72.sandan.ui.login.newest;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {

    public ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginFragment.clickAroundBody((LoginFragment) (state[0]), (View) (state[1]),
                (JoinPoint) (state[2]));
        return null;
    }
}
