/*
 * Handles a tap on the dialog's first item. onClick wraps the listener, view and join point in a
 * PictureClickClosure and gives it to SingleClickAspect. Only if the aspect proceeds does
 * onClick_aroundBody0 close selectDialog and start the Picture flow on the activity. The state
 * order, listener then view then join point, must match the casts in PictureClickClosure.run.
 */
package com.up72.sandan.ui;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.library.picture.Picture;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PictureClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final WebViewPopUpActivity activity;

    PictureClickListener(WebViewPopUpActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(PictureClickListener listener, View view, JoinPoint joinPoint) {
        listener.activity.selectDialog.dismiss();
        Picture.of(listener.activity).start(1);
    }

    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint((new PictureClickClosure(state)).linkClosureAndJoinPoint(69648));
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
        Factory factory = new Factory("WebViewPopUpActivity.java", PictureClickListener.class);
        // ajc$tjp_0 is filled once when the class loads, so it is ready before any onClick passes
        // it to makeJP.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.WebViewPopUpActivity$1", "android.view.View", "v", "", "void"), 192);
    }
}
