package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendAdapter$ImageViewHolder$AjcClosure1 extends AroundClosure {
    public RecommendAdapter$ImageViewHolder$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state is unpacked as holder, View, JoinPoint for
        // ImageViewHolder.onClick_aroundBody0. The packing side must use the same order.
        Object[] objArr = this.state;
        RecommendAdapter.ImageViewHolder.onClick_aroundBody0((RecommendAdapter.ImageViewHolder) objArr[0], (View) objArr[1], (JoinPoint) objArr[2]);
        return null;
    }
}
