/*
 * Stores the activity, view and join point so SingleClickAspect can call YzmActivity.clickBody
 * later; run ignores its args and casts state in exactly that order.
 */
package com.up72.sandan.ui.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class YzmActivityClickClosure extends AroundClosure {

    public YzmActivityClickClosure(Object[] state ) {
        super( state );
    }

    @Override
    public Object run( Object[] args ) {
        Object[] state = this.state;
        YzmActivity.clickBody(( YzmActivity )
state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
