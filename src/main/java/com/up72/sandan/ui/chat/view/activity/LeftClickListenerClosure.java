/*
 * Carries a left-button click into SingleClickAspect and, when run, calls
 * LeftClickListener.handleClick with the stored listener and join point.
 */
package com.up72.sandan.ui.chat.view.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LeftClickListenerClosure extends AroundClosure {

	public LeftClickListenerClosure(Object[] args) { 
		super(args);

	}

	public Object run(Object[] args) { 
		Object[] state = this.state;
		LeftClickListener.handleClick((LeftClickListener)state[0],(JoinPoint) state[1]);
		return null;
	}
}
