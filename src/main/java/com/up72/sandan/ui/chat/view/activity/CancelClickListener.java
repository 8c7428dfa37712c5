/*
 * Handles the cancel button of the app-settings dialog by dismissing the dialog and finishing the
 * camera activity. onClick does not call handleClick itself; it hands a closure holding the
 * click's arguments to SingleClickAspect, and handleClick runs only through that closure. The
 * static initializer builds the join-point description before any click can happen.
 */
package com.up72.sandan.ui.chat.view.activity;

import android.content.DialogInterface;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements DialogInterface.OnClickListener {

	final  ActivityPermissionCallBack callBack;

	CancelClickListener(ActivityPermissionCallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, dialog, Conversions.intObject(which));
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			// The order must match the indices CancelClickListenerClosure.run reads: listener at
			// 0, dialog at 1, boxed which at 2, join point at 3.
			Object[] args = {this, dialog, Conversions.intObject(which), joinPoint};
			// handleClick runs through the single-click aspect
			aspect.aroundJoinPoint(new CancelClickListenerClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
static {
	   initJoinPoints();
	}
private static JoinPoint.StaticPart clickJoinPoint;
static final  void handleClick(CancelClickListener cancelClickListener,DialogInterface dialog,int which,JoinPoint joinPoint){
        // Dismissing before finishing closes the dialog so it does not outlive the activity's
        // window.
        dialog.dismiss();
        cancelClickListener.callBack.activity.finish();
		}


  private static void initJoinPoints() {
    Factory factory = new Factory("JCameraActivity.java", CancelClickListener.class);
    // Built once and reused for every join point this class creates.
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.view.activity.JCameraActivity$4$2", "android.content.DialogInterface:int", "dialog:which", "", "void"), 196);
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased at run time, so the original throwable, checked or not, leaves onClick
    // unchanged.
    throw (T) thrown;
  }
}
