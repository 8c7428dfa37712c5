/*
 * Runs the delete dialog's click body when the aspect proceeds. run ignores its args and unpacks
 * the state array captured at click time, in the order listener, dialog, boxed button index, join
 * point.
 */
package com.up72.sandan.ui.my.activity;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MyActAdapter$ActImgViewHolder$2$AjcClosure1 extends AroundClosure {

    public MyActAdapter$ActImgViewHolder$2$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyActAdapter$ActImgViewHolder$2.onClick_aroundBody0((MyActAdapter$ActImgViewHolder$2) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
