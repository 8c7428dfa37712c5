/*
 * Handles the cancel button of CollectListActivity's delete dialog by dismissing the dialog.
 * onClick wraps each click in a JoinPoint, built from the static part made in the static block. It
 * hands a DeleteCancelListenerClosure to SingleClickAspect's around advice, and the closure calls
 * onClickAround. Throwables raised on the way are rethrown unchanged by rethrow.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeleteCancelListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart onClickJoinPoint;
    /**
     * Held so onClickAround can reach the activity's deleteDialog field.
     */
    final CollectListActivity activity;

    static {
        Factory factory = new Factory("CollectListActivity.java", DeleteCancelListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.activity.DeleteCancelListener",
                        "android.view.View", "view", "", "void"), 369);
    }

    DeleteCancelListener(CollectListActivity activity) {
        this.activity = activity;
    }

    static final void onClickAround(DeleteCancelListener listener, View v, JoinPoint joinPoint) {
        // Runs only when the aspect proceeds through the closure.
        listener.activity.deleteDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            //点击经由SingleClickAspect执行
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new DeleteCancelListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
