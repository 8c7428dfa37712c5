/*
 * Closure for the image row's delete-confirm dialog listener. Its state holds the listener, the
 * dialog, the boxed which index and the JoinPoint, and run unboxes which with Conversions.intValue
 * before calling onClickBody.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Recommend2Adapter$ActImgViewHolder$2$AjcClosure1 extends AroundClosure {
    public Recommend2Adapter$ActImgViewHolder$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Recommend2Adapter$ActImgViewHolder$2.onClickBody((Recommend2Adapter$ActImgViewHolder$2) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
