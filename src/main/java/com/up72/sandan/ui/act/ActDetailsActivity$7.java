/*
 * Closes the details screen when the back icon is tapped, with the tap routed through
 * SingleClickAspect's around advice before finish runs. onShowListSuccess attaches a new instance
 * after every response.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActDetailsActivity$7 implements View.OnClickListener {
    /**
     * Static join point part, built once in the static initializer before any tap.
     */
    private static JoinPoint.StaticPart tjp = null;
    final ActDetailsActivity activity;

    static {
        preClinit();
    }

    ActDetailsActivity$7(ActDetailsActivity activity) {
        this.activity = activity;
    }

    private static void preClinit() {
        Factory factory = new Factory("ActDetailsActivity.java", ActDetailsActivity$7.class);
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActDetailsActivity$7", "android.view.View", "v", "", "void"), 524);
    }

    static final void onClick_aroundBody0(ActDetailsActivity$7 listener, View v, JoinPoint joinPoint) {
        listener.activity.finish();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new ActDetailsActivity$7$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows the caught Throwable unchanged; the unchecked cast to T lets checked exceptions
     * pass without wrapping or a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
