/*
 * Carries a SettingsDialogListener click into SingleClickAspect's around advice. When the advice
 * proceeds, run unpacks the state saved at construction and calls handleClick.
 */
package com.up72.sandan.ui.my.activity;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SettingsDialogListenerClosure extends AroundClosure {
   public SettingsDialogListenerClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Reads the state array rather than args, by the indices the listener packed: 0 listener, 1
      // dialog, 2 boxed which (unboxed by intValue), 3 join point.
      SettingsDialogListener.handleClick((SettingsDialogListener) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
      return null;
   }
}
