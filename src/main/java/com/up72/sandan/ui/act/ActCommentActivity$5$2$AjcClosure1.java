/*
 * Runs the dialog click body when SingleClickAspect proceeds. It unpacks the array that
 * ActCommentActivity$5$2.onClick packed (listener, dialog, boxed which, join point) and passes it
 * to onClick_aroundBody0.
 */
package com.up72.sandan.ui.act;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActCommentActivity$5$2$AjcClosure1 extends AroundClosure {
    public ActCommentActivity$5$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        JoinPoint point = (JoinPoint)state[3];
        // Index 2 holds the boxed button id, and Conversions.intValue turns it back into an int.
        ActCommentActivity$5$2.onClick_aroundBody0((ActCommentActivity$5$2)state[0], (DialogInterface)state[1], Conversions.intValue(state[2]), point);
        return null;
    }
}
