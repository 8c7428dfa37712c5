/*
 * Carries the arguments of a group-row delete confirmation into SingleClickAspect's around advice.
 * When the advice proceeds, run ignores its own parameter, unpacks the stored state as listener,
 * dialog, unboxed which and join point, passes them to handleClick and returns null.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewWest2Adapter$ActGroupViewHolder$4$AjcClosure1 extends AroundClosure {
    public NewWest2Adapter$ActGroupViewHolder$4$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ActGroupDeleteClickListener.handleClick((ActGroupDeleteClickListener) state[0],
                (DialogInterface) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
