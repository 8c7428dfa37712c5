/*
 * Back-button listener for the private chat screen. A click does not act directly: it builds a
 * join point and hands a closure to SingleClickAspect, which decides whether onClick_aroundBody0
 * runs, and that body finishes the activity. The static part describing onClick is built once in
 * the static initializer, so it exists before any click.
 */
package com.up72.sandan.ui.msg.c2cim;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PrivateMsgActivity$1 implements View.OnClickListener {
    /**
     * Set once by ajc$preClinit during class initialization, then passed to Factory.makeJP on
     * every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PrivateMsgActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("PrivateMsgActivity.java", PrivateMsgActivity$1.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.msg.c2cim.PrivateMsgActivity$1",
                "android.view.View", "view", "", "void"), 166);
    }

    PrivateMsgActivity$1(PrivateMsgActivity activity) {
        this.activity = activity;
    }

    /**
     * The real click action, reached only when the aspect proceeds with the closure. The args
     * array built in onClick holds listener, view and join point in slots 0, 1 and 2, which the
     * closure reads back in that order.
     */
    static final void onClick_aroundBody0(PrivateMsgActivity$1 listener, View v, JoinPoint point) {
        listener.activity.finish();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] os = {this, v, point};
            aspect.aroundJoinPoint(new PrivateMsgActivity$1$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
