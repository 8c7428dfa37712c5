/*
 * Runs the body of ActCommentActivity.onClick when SingleClickAspect proceeds. It unpacks the
 * activity, the clicked view and the join point in the order onClick stored them.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActCommentActivity$AjcClosure1 extends AroundClosure {
    public ActCommentActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ActCommentActivity.onClick_aroundBody0((ActCommentActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
