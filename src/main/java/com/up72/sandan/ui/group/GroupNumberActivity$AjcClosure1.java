/*
 * Carries the activity's own click state: run passes slots 0 to 2 (activity, view, join point)
 * into GroupNumberActivity.onClick_aroundBody0 and returns null.
 */
package com.up72.sandan.ui.group;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupNumberActivity$AjcClosure1 extends AroundClosure {
  public GroupNumberActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    GroupNumberActivity.onClick_aroundBody0((GroupNumberActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
