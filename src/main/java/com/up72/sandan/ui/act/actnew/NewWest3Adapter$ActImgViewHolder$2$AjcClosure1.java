/*
 * Holds the image holder's dialog listener, the dialog, the boxed button index and the join point,
 * so that SingleClickAspect can run the real delete handler when it lets the click through.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewWest3Adapter$ActImgViewHolder$2$AjcClosure1 extends AroundClosure {
    public NewWest3Adapter$ActImgViewHolder$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots are unpacked in the order onClick stored them, and the button index is
        // turned back into an int by Conversions.intValue before the call.
        NewWest3Adapter$ActImgViewHolder$2.onClick_aroundBody0((NewWest3Adapter$ActImgViewHolder$2)state[0], (DialogInterface)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
