/*
 * Keeps a dialog click as closure state, so that proceeding from the advice reaches
 * ActAdapter$AudioViewHolder$4.onClickBody with the dialog, the button index and the join point.
 */
package com.up72.sandan.ui.act;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActAdapter$AudioViewHolder$4$AjcClosure1 extends AroundClosure {

    public ActAdapter$AudioViewHolder$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The button index is stored boxed in state[2]; Conversions.intValue unboxes it back to
        // the int that onClickBody takes.
        ActAdapter$AudioViewHolder$4.onClickBody((ActAdapter$AudioViewHolder$4)state[0],(DialogInterface) state[1],Conversions.intValue(state[2]),(JoinPoint) state[3]);
        return null;
    }
}
