/*
 * Carries the second-option listener, the clicked view and the join point in its state array; run
 * passes them to WebViewActivity$3.onClickAroundBody and returns null.
 */
package com.up72.sandan.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewActivity$3$AjcClosure1 extends AroundClosure {

  public WebViewActivity$3$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] obj) {
    Object[] args = this.state;
    WebViewActivity$3.onClickAroundBody((WebViewActivity$3) args[0], (View) args[1], (JoinPoint) args[2]);
    return null;
  }
}
