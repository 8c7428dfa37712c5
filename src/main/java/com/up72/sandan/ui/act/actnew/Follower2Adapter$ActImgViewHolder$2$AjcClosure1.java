/*
 * Closure given to SingleClickAspect for the image holder's delete-dialog click. run reads the
 * saved state in the order listener, dialog, boxed which, join point, unboxes which with
 * Conversions.intValue, calls onClick_aroundBody0 and returns null.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Follower2Adapter$ActImgViewHolder$2$AjcClosure1 extends AroundClosure {
    public Follower2Adapter$ActImgViewHolder$2$AjcClosure1(Object[] states) {
        super(states);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Follower2Adapter$ActImgViewHolder$2.onClick_aroundBody0((Follower2Adapter$ActImgViewHolder$2) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
