/*
 * Carries the listener, view and join point into SingleClickAspect's around advice. When the
 * advice proceeds, it runs FollowClickListener's click body with them.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowClickClosure extends AroundClosure {

    public FollowClickClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        FollowClickListener.onClick_aroundBody0((FollowClickListener)args[0], (View)args[1], (JoinPoint)args[2]);
        return null;
    }
}
