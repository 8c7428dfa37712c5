/*
 * Carries a UserInfoActivity click into SingleClickAspect's around advice. When the advice
 * proceeds, run unpacks the saved state and calls handleClick.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserInfoActivityOnClickClosure extends AroundClosure {
   public UserInfoActivityOnClickClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Reads the state saved at construction, not args: 0 activity, 1 clicked view, 2 join point.
      UserInfoActivity.handleClick((UserInfoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
      return null;
   }
}
