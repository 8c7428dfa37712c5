package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActActivity$AjcClosure1 extends AroundClosure {
  public ActActivity$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    // Slots must match the order ActActivity fills them: activity, clicked view, join point.
    Object[] state = this.state;
    ActActivity.onClick_aroundBody0((ActActivity)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
