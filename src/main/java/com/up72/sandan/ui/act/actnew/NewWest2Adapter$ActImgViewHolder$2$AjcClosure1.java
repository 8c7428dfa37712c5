/*
 * Carries an expand-or-contract click on an image row's text into the around advice. run unpacks
 * the stored listener, status type and join point, calls handleClick and returns null.
 */
package com.up72.sandan.ui.act.actnew;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewWest2Adapter$ActImgViewHolder$2$AjcClosure1 extends AroundClosure {
    public NewWest2Adapter$ActImgViewHolder$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ActImgExpandClickListener.handleClick((ActImgExpandClickListener) state[0], (StatusType) state[1], (JoinPoint) state[2]);
        return null;
    }
}
