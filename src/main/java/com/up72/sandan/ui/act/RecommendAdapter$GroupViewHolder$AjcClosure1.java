package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendAdapter$GroupViewHolder$AjcClosure1 extends AroundClosure {
  public RecommendAdapter$GroupViewHolder$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Calls the holder's onClick_aroundBody0. state must be holder, view, join point in that
    // order.
    RecommendAdapter.GroupViewHolder.onClick_aroundBody0((RecommendAdapter.GroupViewHolder) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
