/*
 * Closes SettingActivity's shared confirmation dialog when its cancel button is tapped. onClick
 * routes the call through SingleClickAspect's around advice with a CancelClickListenerClosure. The
 * dialog is dismissed only when that advice proceeds and the closure calls onClick_aroundBody0.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static join-point description once, at class load. It must run before any
     * onClick, because makeJP reads ajc$tjp_0.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SettingActivity.java", CancelClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.activity.SettingActivity$1", "android.view.View", "view", "", "void"), 115);
    }

    final SettingActivity outer;

    CancelClickListener(SettingActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            // The order {this, v, joinPoint} must match the casts in
            // CancelClickListenerClosure.run.
            Object[] state = {this, v, joinPoint};
            SingleClickAspect.aspectOf().aroundJoinPoint(new CancelClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(final CancelClickListener cancelOnClickListener, View v, JoinPoint joinPoint) {
        {
            cancelOnClickListener.outer.deleteDialog.dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The field has no initializer, so the value set by the earlier static block stays in place.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
}
