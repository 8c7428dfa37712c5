/*
 * Carries a view click on an image row into SingleClickAspect's around advice. run ignores its
 * parameter and passes the stored listener, view and join point, in that order, to handleClick.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewWest2Adapter$ActImgViewHolder$1$AjcClosure1 extends AroundClosure {
    public NewWest2Adapter$ActImgViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ActImgViewClickListener.handleClick((ActImgViewClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
