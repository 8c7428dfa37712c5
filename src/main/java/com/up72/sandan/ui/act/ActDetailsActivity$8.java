/*
 * Opens the share dialog from the top share icon, but only when the model from the response that
 * created this listener is non-null. onShowListSuccess attaches a new instance with each response,
 * so the check follows the latest response. share itself also requires shareInfoModel2.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.modeltest.artmodels.ShowListModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActDetailsActivity$8 implements View.OnClickListener {
    /**
     * Static join point part, prepared once by preClinit.
     */
    private static JoinPoint.StaticPart tjp = null;
    final ActDetailsActivity activity;
    /**
     * Captured at construction; null when that response was null.
     */
    final ShowListModel showListModel;

    static {
        preClinit();
    }

    ActDetailsActivity$8(ActDetailsActivity activity, ShowListModel showListModel) {
        this.activity = activity;
        this.showListModel = showListModel;
    }

    private static void preClinit() {
        Factory factory = new Factory("ActDetailsActivity.java", ActDetailsActivity$8.class);
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActDetailsActivity$8", "android.view.View", "v", "", "void"), 531);
    }

    static final void onClick_aroundBody0(ActDetailsActivity$8 listener, View v, JoinPoint joinPoint) {
        if (listener.showListModel != null) {
            listener.activity.share();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new ActDetailsActivity$8$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows the caught Throwable unchanged through the cast to T.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
