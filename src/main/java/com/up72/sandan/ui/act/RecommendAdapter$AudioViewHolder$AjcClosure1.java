package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendAdapter$AudioViewHolder$AjcClosure1 extends AroundClosure {
  public RecommendAdapter$AudioViewHolder$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Calls the holder's own onClick. state must hold holder, view and join point in
    // that order.
    ((RecommendAdapter.AudioViewHolder) state[0]).onClick((android.view.View) state[1]);
    return null;
  }
}
