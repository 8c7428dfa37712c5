/*
 * Carries the sheet-cancel listener's click state: run passes slots 0 to 2 (listener, view, join
 * point) into onClick_aroundBody0 and returns null.
 */
package com.up72.sandan.ui.group;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupNumberActivity$7$AjcClosure1 extends AroundClosure {
  public GroupNumberActivity$7$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    GroupNumberActivity$7.onClick_aroundBody0((GroupNumberActivity$7) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
