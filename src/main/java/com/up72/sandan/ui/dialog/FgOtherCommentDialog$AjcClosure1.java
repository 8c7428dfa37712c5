/*
 * Holds the dialog, clicked view and join point that FgOtherCommentDialog.onClick places in an
 * array. If SingleClickAspect proceeds, run restores them from positions 0, 1 and 2 and invokes
 * onClick_aroundBody0, returning null.
 */
package com.up72.sandan.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class FgOtherCommentDialog$AjcClosure1 extends AroundClosure {
  public FgOtherCommentDialog$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    {
      FgOtherCommentDialog target = (FgOtherCommentDialog) state[0];
      View view = (View)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      {
          FgOtherCommentDialog.onClick_aroundBody0(target, view, joinPoint);
      }
    }
    return null;
  }
}
