/*
 * Opens the share dialog from the bottom share icon once a dynamic has been loaded. It checks the
 * activity's current dynamicBean, where the top icon's listener checks a model captured at
 * construction. share still shows nothing while shareInfoModel2 is unset.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActDetailsActivity$9 implements View.OnClickListener {
    private static JoinPoint.StaticPart tjp = null;
    final ActDetailsActivity activity;

    static {
        preClinit();
    }

    ActDetailsActivity$9(ActDetailsActivity activity) {
        this.activity = activity;
    }

    private static void preClinit() {
        Factory factory = new Factory("ActDetailsActivity.java", ActDetailsActivity$9.class);
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActDetailsActivity$9", "android.view.View", "view", "", "void"), 539);
    }

    static final void onClick_aroundBody0(ActDetailsActivity$9 listener, View view, JoinPoint joinPoint) {
        // dynamicBean is null until the first successful load.
        if (listener.activity.dynamicBean != null) {
            listener.activity.share();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new ActDetailsActivity$9$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows the caught Throwable unchanged, so checked exceptions leave onClick undeclared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
