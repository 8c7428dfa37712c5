/*
 * Carries the send listener, the clicked view and the join point as stored state, so
 * SingleClickAspect can call CommentReplyActivity$3.handleClick when it lets the tap proceed.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommentReplyActivity$3$AjcClosure1 extends AroundClosure { 
	public CommentReplyActivity$3$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CommentReplyActivity$3.handleClick(((CommentReplyActivity$3)state[0]), ((View)state[1]), ((JoinPoint)state[2]));
		return null;
	}
}
