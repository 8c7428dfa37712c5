/*
 * Closure holding ActActivity$13$1's click arguments; when the single-click advice proceeds, it
 * replays them into that listener's settings-jump body.
 */
package com.up72.sandan.ui.act;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActActivity$13$1$AjcClosure1 extends AroundClosure {
  public ActActivity$13$1$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot positions and casts must match the state array built in ActActivity$13$1.onClick.
    ActActivity$13$1.onClick_aroundBody0((ActActivity$13$1)state[0], (DialogInterface)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
