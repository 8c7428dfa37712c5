package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActAdapter$ImageViewHolder$1$AjcClosure1 extends AroundClosure {

	public ActAdapter$ImageViewHolder$1$AjcClosure1(Object[] args) {
		super(args);
	}

	// Runs the original click body with the arguments captured at the join point.
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The indices must follow the array built in the listener's onClick: listener, then view,
		// then join point.
		ActAdapter$ImageViewHolder$1.onClick_aroundBody0((ActAdapter$ImageViewHolder$1) state[0], (View) state[1/* view */], (JoinPoint) state[2]);
		return null;
	}
}
