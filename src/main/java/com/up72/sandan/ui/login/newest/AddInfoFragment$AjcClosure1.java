/*
 * Closure the single-click advice proceeds with for fragment clicks. run casts the state entries
 * back in the order onClick packed them and calls the click body.
 */
package com.up72.sandan.ui.login.newest;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddInfoFragment$AjcClosure1 extends AroundClosure { 
  public AddInfoFragment$AjcClosure1(Object[] args) { 
    super(args); 
  } 
  public Object run(Object[] args) { 
    Object[] state = this.state; 
    AddInfoFragment.onClick_aroundBody0((AddInfoFragment)state[0], (View)state[1], (JoinPoint)state[2]);
    return null; 
  } 
}
