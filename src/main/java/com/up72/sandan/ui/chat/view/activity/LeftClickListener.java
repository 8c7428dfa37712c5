/*
 * Closes the camera activity when JCameraView's left button is pressed. onClick wraps itself and a
 * join point in LeftClickListenerClosure and hands it to SingleClickAspect, so the finish in
 * handleClick happens only if that closure runs. The static initializer builds the join-point
 * description before any click.
 */
package com.up72.sandan.ui.chat.view.activity;

import cn.leo.click.SingleClickAspect;

import com.cjt2325.cameralibrary.listener.ClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LeftClickListener implements ClickListener {

	final JCameraActivity activity;

	LeftClickListener(JCameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick() {
		try {
			JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this);
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			// Order must match what LeftClickListenerClosure.run reads: listener at 0, join point
			// at 1.
			Object[] args = {this, joinPoint};
			// handleClick runs through the single-click aspect
			aspect.aroundJoinPoint(new LeftClickListenerClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
static {
	   initJoinPoints();
	}
private static JoinPoint.StaticPart clickJoinPoint;
static final  void handleClick(LeftClickListener leftClickListener,JoinPoint joinPoint){
		leftClickListener.activity.finish();
		}


  private static void initJoinPoints() {
    Factory factory = new Factory("JCameraActivity.java", LeftClickListener.class);
    // Built once and reused for every click's join point.
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.view.activity.JCameraActivity$2", "", "", "", "void"), 111);
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erased cast, so checked throwables pass out of onClick unchanged.
    throw (T) thrown;
  }
}
