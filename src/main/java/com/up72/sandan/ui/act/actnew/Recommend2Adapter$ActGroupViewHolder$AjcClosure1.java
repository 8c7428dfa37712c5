package com.up72.sandan.ui.act.actnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Recommend2Adapter$ActGroupViewHolder$AjcClosure1 extends AroundClosure {
    public Recommend2Adapter$ActGroupViewHolder$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Runs the holder's own onClick with the holder and view taken
        // from state.
        ((Recommend2Adapter.ActGroupViewHolder) state[0]).onClick((View) state[1]);
        return null;
    }
}
