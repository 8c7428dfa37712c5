/*
 * Closure the single-click aspect runs to carry out the group delete dialog handler's body. State
 * holds the listener, the dialog, the boxed button index and the join point, and
 * Conversions.intValue unboxes the index before onClickBody is called.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Recommend2Adapter$ActGroupViewHolder$3$AjcClosure1 extends AroundClosure {
    public Recommend2Adapter$ActGroupViewHolder$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Recommend2Adapter$ActGroupViewHolder$3.onClickBody((Recommend2Adapter$ActGroupViewHolder$3) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
