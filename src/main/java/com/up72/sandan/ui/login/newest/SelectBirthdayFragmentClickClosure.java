/*
 * Closure given to SingleClickAspect for SelectBirthdayFragment.click. When run, it unpacks the
 * fragment, view and join point stored at construction and calls clickBody.
 */
package com.up72.sandan.ui.login.newest;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectBirthdayFragmentClickClosure extends AroundClosure {
    public SelectBirthdayFragmentClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectBirthdayFragment.clickBody((SelectBirthdayFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
