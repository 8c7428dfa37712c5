/*
 * Listener for the first option of the activity's image-source dialog. Clicks pass through
 * SingleClickAspect in the same way as the back button. The real body hides the dialog and starts
 * the Picture flow from the activity.
 */
package com.up72.sandan.ui;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.library.picture.Picture;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

 class WebViewActivity$2 implements View.OnClickListener {

  final WebViewActivity activity;

  /**
   * Built once at class load and shared by every click's join point.
   */
  private static JoinPoint.StaticPart clickJoinPoint = null;

  static {
    initJoinPoint();
  }

  private static void initJoinPoint() {
    Factory factory = new Factory("WebViewActivity.java",
        WebViewActivity$2.class);
    clickJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick",
            "com.up72.sandan.ui.WebViewActivity$2",
            "android.view.View", "v", "", "void"), 249);
  }

  WebViewActivity$2(WebViewActivity activity) {
    this.activity = activity;
  }

  static final void onClickAroundBody(WebViewActivity$2 listener,
      View v, JoinPoint joinPoint) {
    // selectDialog belongs to the activity, so this depends on initSelectDialog having created it
    // before this listener was attached.
    listener.activity.selectDialog.dismiss();
    Picture.of(listener.activity).start(1);
  }

  @Override
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
      SingleClickAspect instance = SingleClickAspect.aspectOf();
      Object[] args = new Object[]{this, view, joinPoint};
      instance.aroundJoinPoint(new WebViewActivity$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // rethrows checked exceptions unchanged without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
