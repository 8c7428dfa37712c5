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
        // ImageViewHolder.onClick. The packing side must use the same order.
        Object[] objArr = this.state;
        ((RecommendAdapter.ImageViewHolder) objArr[0]).onClick((View) objArr[1]);
        return null;
    }
}
