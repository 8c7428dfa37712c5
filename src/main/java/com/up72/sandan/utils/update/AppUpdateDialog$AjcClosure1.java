/*
 * Carries the dialog, the clicked view and the join point in its state array, so the click aspect
 * can later run the dialog's real click handling through run.
 */
package com.up72.sandan.utils.update;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppUpdateDialog$AjcClosure1 extends AroundClosure {
      public AppUpdateDialog$AjcClosure1(Object[] args) {
         super(args);
      }

      @Override
      public Object run(Object[] args) {
         Object[] closureState = this.state;
         AppUpdateDialog.onClick_aroundBody0((AppUpdateDialog)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
         return null;
      }
   }
