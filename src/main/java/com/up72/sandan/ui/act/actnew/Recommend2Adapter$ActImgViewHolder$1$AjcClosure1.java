/*
 * Carries the image-row click listener, the clicked View and its JoinPoint through around advice;
 * run unpacks that state array in that order and calls the listener's onClickBody.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Recommend2Adapter$ActImgViewHolder$1$AjcClosure1 extends AroundClosure {
    public Recommend2Adapter$ActImgViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Recommend2Adapter$ActImgViewHolder$1.onClickBody((Recommend2Adapter$ActImgViewHolder$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
