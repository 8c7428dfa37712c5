/*
 * Handles the negative button of the app-settings dialog. A click is wrapped in a join point and a
 * closure and passed to SingleClickAspect. The aspect may call onClick_aroundBody0 through
 * ActCommentActivity$5$2$AjcClosure1, and that body closes the dialog and finishes the comment
 * activity. The shared static part is created once when the class is initialized.
 */
package com.up72.sandan.ui.act;

import android.content.DialogInterface;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ActCommentActivity$5$2 implements DialogInterface.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final ActCommentActivity$5 permissionCallback;

    static {
        ajc$preClinit();
    }

    ActCommentActivity$5$2(ActCommentActivity$5 permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ActCommentActivity.java", ActCommentActivity$5$2.class);
        // This describes onClick(DialogInterface, int) for every join point this listener builds.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActCommentActivity$5$2", "android.content.DialogInterface:int", "dialog:which", "", "void"), 630);
    }

    public void onClick(DialogInterface dialog, int which) {
        try {
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, dialog, Conversions.intObject(which));
            // The array order must match what ActCommentActivity$5$2$AjcClosure1.run reads back by
            // index.
            aspect.aroundJoinPoint((new ActCommentActivity$5$2$AjcClosure1(new Object[]{this, dialog, Conversions.intObject(which), point})).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static final void onClick_aroundBody0(ActCommentActivity$5$2 listener, DialogInterface dialog, int which, JoinPoint point) {
        // The dialog is dismissed before the activity finishes, so the dialog does not outlive its
        // window.
        dialog.dismiss();
        listener.permissionCallback.activity.finish();
    }

    /**
     * The unchecked cast lets checked throwables escape unchanged from a method with no throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
