/*
 * Handles a tap on the dialog's cancel item by sending it through SingleClickAspect instead of
 * acting at once. onClick builds a join point from ajc$tjp_0 and packs the listener, view and join
 * point into a CancelClickClosure. It hands that closure to the aspect, and only if the aspect
 * proceeds does onClick_aroundBody0 run, which just dismisses the activity's selectDialog.
 */
package com.up72.sandan.ui;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final WebViewPopUpActivity activity;

    CancelClickListener(WebViewPopUpActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(CancelClickListener listener, View view, JoinPoint joinPoint) {
        listener.activity.selectDialog.dismiss();
    }

    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order here must match the casts in CancelClickClosure.run: index 0 the listener,
            // 1 the view, 2 the join point.
            Object[] state = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint((new CancelClickClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions from the aspect without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WebViewPopUpActivity.java", CancelClickListener.class);
        // ajc$tjp_0 is filled once, when the class loads, so it is set before any onClick passes
        // it to makeJP.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.WebViewPopUpActivity$3", "android.view.View", "v", "", "void"), 219);
    }
}
