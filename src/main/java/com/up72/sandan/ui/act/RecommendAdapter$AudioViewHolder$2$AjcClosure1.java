/*
 * Closure that lets the around advice resume an audio item's expand or contract click by calling
 * RecommendAdapter$AudioViewHolder$2.onClick_aroundBody0.
 */
package com.up72.sandan.ui.act;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendAdapter$AudioViewHolder$2$AjcClosure1 extends AroundClosure {
  public RecommendAdapter$AudioViewHolder$2$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The args parameter is ignored; state must hold listener, status type and join point in that
    // order, or the casts fail.
    Object[] state = this.state;
    RecommendAdapter$AudioViewHolder$2.onClick_aroundBody0((RecommendAdapter$AudioViewHolder$2) state[0], (StatusType) state[1], (JoinPoint) state[2]);
    return null;
  }
}
