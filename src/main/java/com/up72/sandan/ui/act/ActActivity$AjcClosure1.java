/*
 * AspectJ closure that, when the around advice proceeds, calls ActActivity.onClick directly with
 * the view it captured.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActActivity$AjcClosure1 extends AroundClosure {
  public ActActivity$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    // Slots: activity, clicked view, join point.
    Object[] state = this.state;
    ((ActActivity)state[0]).onClick((View)state[1]);
    // Returns null because onClick is void.
    return null;
  }
}
