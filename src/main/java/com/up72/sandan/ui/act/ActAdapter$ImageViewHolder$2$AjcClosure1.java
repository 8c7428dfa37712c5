package com.up72.sandan.ui.act;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActAdapter$ImageViewHolder$2$AjcClosure1 extends AroundClosure {

	public ActAdapter$ImageViewHolder$2$AjcClosure1(Object[] args) {
		super(args);
	}

	// Runs the original click body with the arguments captured at the join point.
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The indices must follow the array built in the listener's onClick: listener, then status
		// type, then join point.
		ActAdapter$ImageViewHolder$2.onClick_aroundBody0((ActAdapter$ImageViewHolder$2) state[0], (StatusType) state[1/* type */], (JoinPoint) state[2]);
		return null;
	}
}
