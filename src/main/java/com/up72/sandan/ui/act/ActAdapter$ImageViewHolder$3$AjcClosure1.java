package com.up72.sandan.ui.act;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActAdapter$ImageViewHolder$3$AjcClosure1 extends AroundClosure {

	public ActAdapter$ImageViewHolder$3$AjcClosure1(Object[] args) {
		super(args);
	}

	// Runs the original click body with the arguments captured at the join point.
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// which arrives boxed by Conversions.intObject and is unboxed here. The indices must
		// follow the array built in onClick.
		ActAdapter$ImageViewHolder$3.onClick_aroundBody0((ActAdapter$ImageViewHolder$3) state[0], (DialogInterface) state[1/* dialog */], Conversions.intValue(state[2]/* which */), (JoinPoint) state[3]);
		return null;
	}
}
