/*
 * Feeds the video delete dialog's captured state back into its body when the aspect proceeds. The
 * run args are not used, and state[2] holds the button index as an object, so Conversions.intValue
 * unboxes it.
 */
package com.up72.sandan.ui.my.activity;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MyActAdapter$ActVideoViewHolder$1$AjcClosure1 extends AroundClosure {

    public MyActAdapter$ActVideoViewHolder$1$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyActAdapter$ActVideoViewHolder$1.onClick_aroundBody0((MyActAdapter$ActVideoViewHolder$1) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
