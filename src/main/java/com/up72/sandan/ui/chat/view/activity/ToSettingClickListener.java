/*
 * Handles the settings button of the permission dialog: it opens the app's settings screen through
 * PermissionUtils and then finishes the camera activity. onClick boxes the button index and packs
 * itself, the dialog and a join point into ToSettingClickListenerClosure, which goes to
 * SingleClickAspect; handleClick is reached only through that closure. The static initializer sets
 * the join-point description before any click.
 */
package com.up72.sandan.ui.chat.view.activity;

import android.content.DialogInterface;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.utils.PermissionUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ToSettingClickListener implements DialogInterface.OnClickListener {

	final ActivityPermissionCallBack callBack;

	ToSettingClickListener(ActivityPermissionCallBack callBack) {
		this.callBack = callBack;
	}
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, dialog, Conversions.intObject(which));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Order must match what ToSettingClickListenerClosure.run reads: listener at 0, dialog
            // at 1, boxed which at 2, join point at 3.
            Object[] args = {this, dialog, Conversions.intObject(which), joinPoint};
            // handleClick runs through the single-click aspect
            aspect.aroundJoinPoint(new ToSettingClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
static {
	   initJoinPoints();
	}
private static JoinPoint.StaticPart clickJoinPoint;
static final  void handleClick(ToSettingClickListener toSettingClickListener,DialogInterface dialog, int which, JoinPoint joinPoint){
        // 跳转应用设置界面
		PermissionUtils.toAppSetting();
        // Settings opens first; finishing afterwards means returning from settings does not come
        // back to this camera screen.
        toSettingClickListener.callBack.activity.finish();
		}


  private static void initJoinPoints() {
    Factory factory = new Factory("JCameraActivity.java", ToSettingClickListener.class);
    // Built once and reused for every join point this class creates.
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.view.activity.JCameraActivity$4$1", "android.content.DialogInterface:int", "dialog:which", "", "void"), 190);
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased at run time, so any throwable propagates as thrown.
    throw (T) thrown;
  }
}
