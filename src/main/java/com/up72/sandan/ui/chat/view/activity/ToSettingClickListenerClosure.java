/*
 * Carries a settings-button click into SingleClickAspect and, when run, unboxes the stored button
 * index and calls ToSettingClickListener.handleClick with the stored listener, dialog and join
 * point.
 */
package com.up72.sandan.ui.chat.view.activity;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ToSettingClickListenerClosure extends AroundClosure {

	public ToSettingClickListenerClosure(Object[] args) { 
		super(args);

	}

	public Object run(Object[] args) { 
		Object[] state = this.state;
		// Reads the constructor's array; the args parameter is ignored.
		ToSettingClickListener.handleClick((ToSettingClickListener)state[0],(DialogInterface) state[1],Conversions.intValue(state[2]),(JoinPoint) state[3]);
		return null;
	}
}
