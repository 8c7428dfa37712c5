/*
 * Listener for the cancel option of the activity's image-source dialog. Clicks pass through
 * SingleClickAspect, and the real body only dismisses the dialog. No picker opens, and
 * allowUploadCount keeps the value that the last UPLOAD_IMAGE event set.
 */
package com.up72.sandan.ui;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

 class WebViewActivity$4 implements View.OnClickListener {

  final WebViewActivity activity;

  /**
   * Built once at class load; every click's join point refers to this same description of onClick.
   */
  private static JoinPoint.StaticPart clickJoinPoint = null;

  static {
    initJoinPoint();
  }

  private static void initJoinPoint() {
    Factory factory = new Factory("WebViewActivity.java",
        WebViewActivity$4.class);
    clickJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick",
            "com.up72.sandan.ui.WebViewActivity$4",
            "android.view.View", "v", "", "void"), 276);
  }

  WebViewActivity$4(WebViewActivity activity) {
    this.activity = activity;
  }

  static final void onClickAroundBody(WebViewActivity$4 listener,
      View v, JoinPoint joinPoint) {
    listener.activity.selectDialog.dismiss();
  }

  @Override
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
      SingleClickAspect instance = SingleClickAspect.aspectOf();
      // The array order must match the casts in WebViewActivity$4$AjcClosure1.run.
      Object[] args = new Object[]{this, view, joinPoint};
      instance.aroundJoinPoint(new WebViewActivity$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // rethrows checked exceptions unchanged without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
