/*
 * Handles clicks from the listener that UserInfoActivity passes to
 * PermissionUtils.showToAppSettingDialog. Each click is packed with its arguments into a
 * SettingsDialogListenerClosure and handed to SingleClickAspect's around advice, which decides
 * whether handleClick runs. handleClick opens the app settings through PermissionUtils and then
 * finishes the activity that created this listener.
 */
package com.up72.sandan.ui.my.activity;

import android.content.DialogInterface;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.utils.PermissionUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SettingsDialogListener implements DialogInterface.OnClickListener {
   /**
    * Describes the onClick(DialogInterface, int) execution; the static initializer builds it once
    * and every click reuses it when building its JoinPoint.
    */
   private static JoinPoint.StaticPart onClickJoinPoint;
   /**
    * The activity to close after the settings screen is requested.
    */
   final UserInfoActivity activity;

   static {
      initJoinPoints();
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("UserInfoActivity.java", SettingsDialogListener.class);
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.activity.SettingsDialogListener", "android.content.DialogInterface:int", "dialog:which", "", "void"), 696);
   }

   SettingsDialogListener(UserInfoActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      try {
         JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, dialog, Conversions.intObject(which));
         SingleClickAspect aspect = SingleClickAspect.aspectOf();
         // The order here must match what SettingsDialogListenerClosure.run reads: listener,
         // dialog, boxed which, join point.
         Object[] array = new Object[]{this, dialog, Conversions.intObject(which), joinPoint};
         aspect.aroundJoinPoint(new SettingsDialogListenerClosure(array).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // rethrow lets a checked Throwable from the advice escape unchanged, without being
         // wrapped or declared on onClick.
         throw rethrow(throwable);
      }
   }

   /**
    * Static so the closure can call it with the listener passed in; dialog, which and the join
    * point are not read.
    */
   static final void handleClick(SettingsDialogListener listener, DialogInterface dialog, int which, JoinPoint thisJoinPoint) {
      PermissionUtils.toAppSetting();
      listener.activity.finish();

   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
