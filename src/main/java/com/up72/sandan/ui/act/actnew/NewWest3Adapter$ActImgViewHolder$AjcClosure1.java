/*
 * Closure that SingleClickAspect runs to call the image holder's own onClick with the view kept in
 * its state.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewWest3Adapter$ActImgViewHolder$AjcClosure1 extends AroundClosure {
    public NewWest3Adapter$ActImgViewHolder$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((NewWest3Adapter.ActImgViewHolder) state[0]).onClick((View) state[1]);
        // Returns null because the wrapped click handler returns nothing.
        return null;
    }
}
