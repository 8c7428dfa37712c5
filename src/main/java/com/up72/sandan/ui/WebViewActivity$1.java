/*
 * Back-button listener that sends each click through SingleClickAspect instead of running its body
 * directly. onClick builds a join point, wraps the listener, the view and that join point in the
 * matching closure, and passes the closure to aroundJoinPoint. The aspect then decides whether the
 * closure's run reaches onClickAroundBody, which finishes the activity.
 */
package com.up72.sandan.ui;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WebViewActivity$1 implements View.OnClickListener {

  final  WebViewActivity activity;

  /**
   * Static description of onClick, built once when the class loads and reused by every click's
   * join point.
   */
  private static JoinPoint.StaticPart clickJoinPoint = null;

  static {
    initJoinPoint();
  }

  private static void initJoinPoint() {
    Factory factory = new Factory("WebViewActivity.java",
        WebViewActivity$1.class);
    clickJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick",
            "com.up72.sandan.ui.WebViewActivity$1",
            "android.view.View", "view", "",
            "void"), 91);
  }

  WebViewActivity$1(WebViewActivity activity) {
    this.activity = activity;
  }

  static final void onClickAroundBody(WebViewActivity$1 listener,
      View view, JoinPoint joinPoint) {
    listener.activity.finish();
  }

  @Override
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
      SingleClickAspect instance = SingleClickAspect.aspectOf();
      // The order listener, view, join point must match the casts in
      // WebViewActivity$1$AjcClosure1.run.
      Object[] args = new Object[]{this, view, joinPoint};
      instance.aroundJoinPoint(new WebViewActivity$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // rethrows checked exceptions unchanged without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
