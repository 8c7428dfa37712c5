/*
 * Closure that lets the around advice resume an image item click by calling
 * RecommendAdapter$ImageViewHolder$1.onClick_aroundBody0.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendAdapter$ImageViewHolder$1$AjcClosure1 extends AroundClosure {
  public RecommendAdapter$ImageViewHolder$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The args parameter is ignored; state must hold listener, view and join point in that order,
    // or the casts fail.
    Object[] state = this.state;
    RecommendAdapter$ImageViewHolder$1.onClick_aroundBody0((RecommendAdapter$ImageViewHolder$1) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
