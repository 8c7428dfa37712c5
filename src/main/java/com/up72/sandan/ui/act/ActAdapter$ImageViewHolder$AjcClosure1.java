package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActAdapter$ImageViewHolder$AjcClosure1 extends AroundClosure {

	public ActAdapter$ImageViewHolder$AjcClosure1(Object[] args) {
		super(args);
	}

	// Runs the original click body with the arguments captured at the join point.
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Runs the holder's own click body. The indices follow the array the closure was built
		// with: holder, then view, then join point.
		ActAdapter.ImageViewHolder.onClick_aroundBody0((ActAdapter.ImageViewHolder) state[0], (View) state[1/* view */], (JoinPoint) state[2]);
		return null;
	}
}
