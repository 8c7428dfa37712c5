/*
 * Holds the video holder's dialog listener, the dialog, the boxed button index and the join point,
 * so that SingleClickAspect can run the delete handler when it lets the click through.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewWest3Adapter$ActVideoViewHolder$2$AjcClosure1 extends AroundClosure {
    public NewWest3Adapter$ActVideoViewHolder$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are read in the order onClick stored them, and the button index is unboxed
        // with Conversions.intValue before the call.
        NewWest3Adapter$ActVideoViewHolder$2.onClick_aroundBody0((NewWest3Adapter$ActVideoViewHolder$2)state[0], (DialogInterface)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
