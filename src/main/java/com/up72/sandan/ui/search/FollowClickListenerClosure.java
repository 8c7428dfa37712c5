/*
 * Turns a follow tap into an AspectJ around closure; run unpacks the listener, view and join point
 * stored at construction and calls FollowClickListener.handleClick.
 */
package com.up72.sandan.ui.search;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowClickListenerClosure extends AroundClosure {
    public FollowClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state1 = this.state;
        // Reads the array saved by the constructor rather than the run argument, and always
        // returns null because onClick is void.
        FollowClickListener.handleClick((FollowClickListener) state1[0],(View)state1[1],(JoinPoint)state1[2]);
        return null;
    }
}
