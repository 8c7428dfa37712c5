/*
 * Runs FeedBackActivity.handleClick with the activity, view and join point packed, in that order,
 * into the state array by onClick.
 */
package com.up72.sandan.ui.my.feedback;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
	public OnClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		FeedBackActivity.handleClick((FeedBackActivity) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
