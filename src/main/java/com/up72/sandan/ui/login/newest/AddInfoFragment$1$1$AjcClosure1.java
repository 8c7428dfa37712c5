/*
 * Closure that the single-click advice runs to continue a settings-dialog click: run takes the
 * listener, dialog, boxed button index and join point out of state and calls the click body.
 */
package com.up72.sandan.ui.login.newest;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddInfoFragment$1$1$AjcClosure1 extends AroundClosure { 
  public AddInfoFragment$1$1$AjcClosure1(Object[] args) { 
    super(args); 
  } 
  public Object run(Object[] args) { 
    Object[] state = this.state; 
    AddInfoFragment$1$1.onClick_aroundBody0((AddInfoFragment$1$1)state[0], (DialogInterface)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
    return null; 
  } 
}
