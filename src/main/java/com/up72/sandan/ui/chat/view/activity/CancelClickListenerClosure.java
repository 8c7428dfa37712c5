/*
 * Carries a cancel click's arguments into SingleClickAspect and, when run, unpacks them from the
 * stored state to call CancelClickListener.handleClick.
 */
package com.up72.sandan.ui.chat.view.activity;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CancelClickListenerClosure extends AroundClosure {

	public CancelClickListenerClosure(Object[] args) { 
		super(args);

	}

	public Object run(Object[] args) { 
		Object[] state = this.state;
		// Ignores the args parameter and reads the constructor's array instead.
		CancelClickListener.handleClick((CancelClickListener)state[0],(DialogInterface) state[1],Conversions.intValue(state[2]),(JoinPoint) state[3]);
		return null;
	}
}
