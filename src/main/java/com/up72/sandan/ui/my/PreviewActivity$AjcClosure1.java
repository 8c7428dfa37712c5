/*
 * Wraps the preview activity, the clicked view and the join point in a state array, and when run
 * unpacks them in that order and calls the activity's click body.
 */
package com.up72.sandan.ui.my;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreviewActivity$AjcClosure1 extends AroundClosure {
    public PreviewActivity$AjcClosure1(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(
            java.lang.Object[] args) {
        Object[] state = this.state;
        PreviewActivity.onClick_aroundBody0((PreviewActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
