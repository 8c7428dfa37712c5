/*
 * Closure that UserRankFragment.click hands to SingleClickAspect. When the aspect proceeds, run
 * unpacks the fragment, view and join point by index from its state and calls clickBody.
 */
package com.up72.sandan.ui.rank;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserRankFragmentClickClosure extends AroundClosure {
    public UserRankFragmentClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserRankFragment fragment = (UserRankFragment)state[0];
        View view = (View)state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        UserRankFragment.clickBody(fragment,view,joinPoint);
        return null;
    }
}
