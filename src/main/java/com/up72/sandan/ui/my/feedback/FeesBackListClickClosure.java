/*
 * Carries the activity, the clicked view and the join point to SingleClickAspect as an AspectJ
 * around closure. run unpacks that state in the same order and calls
 * FeesBackListActivity.onClickBody.
 */
package com.up72.sandan.ui.my.feedback;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeesBackListClickClosure extends AroundClosure {
    public FeesBackListClickClosure(Object[] state) {
        super(state);
    }

    // Invoked when the aspect proceeds: runs the original click body
    public Object run(Object[] args) {
        Object[] state = this.state;
        FeesBackListActivity.onClickBody((FeesBackListActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
