/*
 * Runs the click handling of ReplyListHolder as an AspectJ around-closure. run takes the holder,
 * the clicked view and the join point out of the state array and calls onClick_aroundBody0.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActCommentAdapter$ReplyListHolder$AjcClosure1 extends AroundClosure {
    public ActCommentAdapter$ReplyListHolder$AjcClosure1(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        // The cast order must match the array built in ReplyListHolder.onClick: holder, then view,
        // then join point.
        ActCommentAdapter.ReplyListHolder.onClick_aroundBody0((ActCommentAdapter.ReplyListHolder)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
