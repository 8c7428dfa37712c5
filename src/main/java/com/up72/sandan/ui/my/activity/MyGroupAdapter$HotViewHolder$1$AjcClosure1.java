/*
 * Wraps the group-row click body so the around advice can run it. run unpacks the listener, the
 * clicked view and the join point from the captured state and calls onClick_aroundBody0.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyGroupAdapter$HotViewHolder$1$AjcClosure1 extends AroundClosure {

    public MyGroupAdapter$HotViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        // Reads the state captured at construction, not the args parameter. The index order must
        // match the array built in the listener's onClick.
        Object[] state = this.state;
        MyGroupAdapter$HotViewHolder$1.onClick_aroundBody0((MyGroupAdapter$HotViewHolder$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
