/*
 * Around-closure that unpacks the state built by MyActAdapter$ActAudioViewHolder$3.onClick and
 * calls that listener's static handleClick when SingleClickAspect proceeds.
 */
package com.up72.sandan.ui.my.activity;

import org.aspectj.runtime.internal.Conversions;

public class MyActAdapter$ActAudioViewHolder$3$AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure {
    public MyActAdapter$ActAudioViewHolder$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        // Conversions.intValue unboxes the Integer that onClick stored at slot 2 back into the
        // dialog's button index.
        MyActAdapter$ActAudioViewHolder$3.handleClick(
                (MyActAdapter$ActAudioViewHolder$3) state[0],
                (android.content.DialogInterface) state[1],
                Conversions.intValue(state[2]),
                (org.aspectj.lang.JoinPoint) state[3]);
        return null;
    }
}
