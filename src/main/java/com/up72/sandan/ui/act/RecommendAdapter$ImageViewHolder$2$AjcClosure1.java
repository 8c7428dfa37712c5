/*
 * Closure through which the around advice runs the expandable-text listener's body: run unpacks
 * the state as listener, StatusType and join point in that order, calls onClick_aroundBody0 and
 * returns null because the body is void.
 */
package com.up72.sandan.ui.act;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendAdapter$ImageViewHolder$2$AjcClosure1 extends AroundClosure {
    public RecommendAdapter$ImageViewHolder$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objArr = this.state;
        RecommendAdapter$ImageViewHolder$2.onClick_aroundBody0((RecommendAdapter$ImageViewHolder$2) objArr[0], (StatusType) objArr[1], (JoinPoint) objArr[2]);
        return null;
    }
}
