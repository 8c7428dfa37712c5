/*
 * Carries a reply-label tap into the single-click aspect: run casts the saved state back to the
 * listener, the view and the join point, calls ReplyNumClickListener.doOnClick and returns null.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplyNumClickClosure extends AroundClosure {
    public ReplyNumClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReplyNumClickListener.doOnClick((ReplyNumClickListener) state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
