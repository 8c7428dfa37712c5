/*
 * Runs the real work behind a follower-row tap once the click aspect allows it. It unpacks the
 * listener, view and join point stored in its state array and passes them to handleClick.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowerAdapter$HotViewHolder$1$AjcClosure1 extends AroundClosure { 

    public FollowerAdapter$HotViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on the order in which onClick packed the array: listener, then view,
        // then join point.
        FollowerAdapter$HotViewHolder$1.handleClick(
                (FollowerAdapter$HotViewHolder$1) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
