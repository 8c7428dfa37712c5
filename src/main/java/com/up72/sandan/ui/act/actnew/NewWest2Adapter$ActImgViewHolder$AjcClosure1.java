package com.up72.sandan.ui.act.actnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure that expects state as holder, view, join point, in that order, and calls
 * onClick.
 */
public class NewWest2Adapter$ActImgViewHolder$AjcClosure1 extends AroundClosure {
    public NewWest2Adapter$ActImgViewHolder$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ((NewWest2Adapter.ActImgViewHolder) state[0]).onClick((View) state[1]);
        return null;
    }
}
