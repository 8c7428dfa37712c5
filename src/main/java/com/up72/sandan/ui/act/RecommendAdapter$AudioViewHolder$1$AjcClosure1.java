/*
 * Closure that lets the around advice resume an audio item click by calling
 * RecommendAdapter$AudioViewHolder$1.onClick_aroundBody0 with the stored listener, view and join
 * point.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendAdapter$AudioViewHolder$1$AjcClosure1 extends AroundClosure {
  public RecommendAdapter$AudioViewHolder$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The args parameter is ignored and the stored state is read instead; its order must match the
    // array built in onClick, or the casts fail.
    Object[] state = this.state;
    RecommendAdapter$AudioViewHolder$1.onClick_aroundBody0((RecommendAdapter$AudioViewHolder$1) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
