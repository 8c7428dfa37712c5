/*
 * Handles the positive button of the app-settings dialog. onClick does not run the body itself. It
 * builds a join point and a closure and hands them to SingleClickAspect, which may invoke
 * onClick_aroundBody0 through ActCommentActivity$5$1$AjcClosure1. That body opens the app settings
 * screen and finishes the comment activity. ajc$tjp_0 is built once in the static initializer, and
 * each click's join point reuses it.
 */
package com.up72.sandan.ui.act;

import android.content.DialogInterface;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.utils.PermissionUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ActCommentActivity$5$1 implements DialogInterface.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final ActCommentActivity$5 permissionCallback;

    static {
        ajc$preClinit();
    }

    ActCommentActivity$5$1(ActCommentActivity$5 permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ActCommentActivity.java", ActCommentActivity$5$1.class);
        // The static part describes the execution of onClick(DialogInterface, int) and is shared
        // by every click on this listener.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActCommentActivity$5$1", "android.content.DialogInterface:int", "dialog:which", "", "void"), 624);
    }

    public void onClick(DialogInterface dialog, int which) {
        try {
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, dialog, Conversions.intObject(which));
            // The closure's state array order (this, dialog, boxed which, point) must match the
            // indexes that the closure's run() reads.
            aspect.aroundJoinPoint((new ActCommentActivity$5$1$AjcClosure1(new Object[]{this, dialog, Conversions.intObject(which), point})).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Throwables from the aspect pass out unchanged, with no wrapping in another
            // exception.
            throw rethrow$(thrown);
        }
    }

    static final void onClick_aroundBody0(ActCommentActivity$5$1 listener, DialogInterface dialog, int which, JoinPoint point) {
        PermissionUtils.toAppSetting();
        // The activity is reached through the permission callback that created this listener.
        listener.permissionCallback.activity.finish();
    }

    /**
     * Because of generic erasure, the cast to T is unchecked. Any Throwable, checked or not, is
     * therefore rethrown as is. The RuntimeException return type lets callers write "throw
     * rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
