/*
 * Listener for the second option of the activity's image-source dialog. Clicks go through
 * SingleClickAspect. The real body hides the dialog and opens ImageSelector in multi-select mode,
 * with a blue title bar, white title text, Glide-based image loading and preview turned off.
 */
package com.up72.sandan.ui;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageSelector;
import com.up72.sandan.R;
import com.up72.sandan.utils.GlideGroupLoader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

 class WebViewActivity$3 implements View.OnClickListener {

  final WebViewActivity activity;

  /**
   * Created once at class load and reused for each click's join point.
   */
  private static JoinPoint.StaticPart clickJoinPoint = null;

  static {
    initJoinPoint();
  }

  private static void initJoinPoint() {
    Factory factory = new Factory("WebViewActivity.java",
        WebViewActivity$3.class);
    clickJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick",
            "com.up72.sandan.ui.WebViewActivity$3",
            "android.view.View", "v", "", "void"), 256);
  }

  WebViewActivity$3(WebViewActivity activity) {
    this.activity = activity;
  }

  static final void onClickAroundBody(WebViewActivity$3 listener,
      View v, JoinPoint joinPoint) {
    listener.activity.selectDialog.dismiss();
    // The colours are read from the activity's resources on every click, so resource changes apply
    // without touching this listener.
    ImageConfig.Builder builder = new ImageConfig.Builder(new GlideGroupLoader())
        .steepToolBarColor(listener.activity.getResources().getColor(R.color.blue_500))
        .titleBgColor(listener.activity.getResources().getColor(R.color.blue_500))
        .titleSubmitTextColor(listener.activity.getResources().getColor(R.color.white))
        .titleTextColor(listener.activity.getResources().getColor(R.color.white))
        .filePath("/temp/picture");
    builder.mutiSelect();
    // The selection cap is whatever allowUploadCount holds at click time. It is 9 by default, or
    // the number carried by the latest UPLOAD_IMAGE event, so an event with 3 limits the picker to
    // three images.
    builder.mutiSelectMaxSize(listener.activity.allowUploadCount);
    builder.closePreview();
    ImageSelector.open(listener.activity, builder.build(), 1);
  }

  @Override
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
      SingleClickAspect instance = SingleClickAspect.aspectOf();
      Object[] args = new Object[]{this, view, joinPoint};
      instance.aroundJoinPoint(new WebViewActivity$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // rethrows checked exceptions unchanged without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
