/*
 * Closure that carries a voice item's click state for SingleClickAspect. run casts slot 0 to the
 * holder, slot 1 to the clicked view and slot 2 to the join point.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActDetailsAdapter$AudioViewHolder$AjcClosure1 extends AroundClosure {
    public ActDetailsAdapter$AudioViewHolder$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        ActDetailsAdapter.AudioViewHolder.onClick_aroundBody0((ActDetailsAdapter.AudioViewHolder) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
