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
    // Calls the holder's own onClick_aroundBody0. state must hold holder, view and join point in
    // that order.
    RecommendAdapter.AudioViewHolder.onClick_aroundBody0((RecommendAdapter.AudioViewHolder) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
