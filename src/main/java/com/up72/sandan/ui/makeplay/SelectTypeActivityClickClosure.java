/*
 * Holds the activity, clicked view and join point captured in SelectTypeActivity.click, and when
 * the around advice proceeds, passes them to clickBody in that order.
 */
package com.up72.sandan.ui.makeplay;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectTypeActivityClickClosure extends AroundClosure {
   public SelectTypeActivityClickClosure(Object[] args) { super(args); }
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      SelectTypeActivity.clickBody((SelectTypeActivity) state[0], (View) state[1], (JoinPoint) state[2]);
      return null;
   }
}
