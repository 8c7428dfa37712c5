/*
 * Confirms deletion from the dialog opened by $12. The dialog is dismissed and, when a dynamic is
 * loaded, artDestoyPresenter sends the delete request with its id. The reply reaches the
 * activity's onDeleteActSuccess, which posts DYN_DELETE and finishes the screen. The int which is
 * boxed for both the join point and the closure state and unboxed again in the closure.
 */
package com.up72.sandan.ui.act;

import android.content.DialogInterface;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ActDetailsActivity$12$1 implements DialogInterface.OnClickListener {
    /**
     * Static join point part for this two-argument onClick, built once in the static initializer.
     */
    private static JoinPoint.StaticPart tjp = null;
    /**
     * The activity is reached through the outer listener's activity field.
     */
    final ActDetailsActivity$12 parent;

    static {
        preClinit();
    }

    ActDetailsActivity$12$1(ActDetailsActivity$12 parent) {
        this.parent = parent;
    }

    private static void preClinit() {
        Factory factory = new Factory("ActDetailsActivity.java", ActDetailsActivity$12$1.class);
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActDetailsActivity$12$1", "android.content.DialogInterface:int", "dialog:which", "", "void"), 594);
    }

    static final void onClick_aroundBody0(ActDetailsActivity$12$1 listener, DialogInterface dialog, int which, JoinPoint joinPoint) {
        // The dialog closes even when no dynamic is loaded and no request is sent.
        dialog.dismiss();
        if (listener.parent.activity.dynamicBean != null) {
            listener.parent.activity.artDestoyPresenter.dynDelete("application/x-www-form-urlencoded", "access_token=" + listener.parent.activity.access_token + ";uid=" + listener.parent.activity.uid + ";", listener.parent.activity.dynamicBean.getId() + "");
        }
    }

    @Override
    @SingleClick(0)
    public void onClick(DialogInterface dialog, int which) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, dialog, Conversions.intObject(which));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, dialog, Conversions.intObject(which), joinPoint};
            aspect.aroundJoinPoint(new ActDetailsActivity$12$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows the caught Throwable unchanged; the cast to T lets checked exceptions escape
     * without declaration.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
