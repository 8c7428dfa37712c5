/*
 * Handles the confirm button of SettingActivity's shared dialog. onClick passes a
 * SureClickListenerClosure to SingleClickAspect. When run, the body dismisses the dialog and acts
 * on the activity's type: 0 starts a cache clear, 1 sends the logout request, and any other value
 * only closes the dialog.
 */
package com.up72.sandan.ui.my.activity;

import android.os.Handler;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SureClickListener implements View.OnClickListener {

    static {
        ajc$preClinit();
    }

    /**
     * The activity whose dialog, type, presenter and credentials the body reads.
     * ClearCacheRunnable also reaches the activity through this field.
     */
    final SettingActivity outer;

    SureClickListener(SettingActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            // The order {this, v, joinPoint} must match the casts in SureClickListenerClosure.run.
            Object[] state = {this, v, joinPoint};
            SingleClickAspect.aspectOf().aroundJoinPoint(new SureClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(final SureClickListener sureClickListener, View v, JoinPoint joinPoint) {
        {
            sureClickListener.outer.deleteDialog.dismiss();
            switch (sureClickListener.outer.type) {
                case 0:
                    sureClickListener.outer.showLoading();
                    // The loading view stays up for one second before ClearCacheRunnable deletes
                    // the data and hides it. The Handler is tied to the thread handling the click,
                    // so the runnable runs there too.
                    new Handler().postDelayed(new ClearCacheRunnable(sureClickListener), 1000);
                    break;
                case 1:
                    // Credentials go in the same access_token=...;uid=...; cookie form that
                    // initData builds.
                    sureClickListener.outer.loginPresenter.LoginOut("application/x-www-form-urlencoded", "access_token=" + sureClickListener.outer.access_token + ";uid=" + sureClickListener.outer.uid + ";");
                    break;
            }
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SettingActivity.java", SureClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.activity.SettingActivity$2", "android.view.View", "view", "", "void"), 121);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
}
