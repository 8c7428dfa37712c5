/*
 * Handles the cancel button of the app-settings dialog shown when a permission was denied with
 * don't-ask-again. onClick wraps its arguments in ChatActivity$10$2$AjcClosure1 for
 * SingleClickAspect's around advice. The body runs only when the advice proceeds, and then it
 * dismisses the dialog and finishes the activity, so the screen cannot stay open without the
 * permission.
 */
package com.up72.sandan.ui.chat;

import android.content.DialogInterface;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ChatActivity$10$2 implements DialogInterface.OnClickListener {
    /**
     * Outer permission callback, kept to reach the activity that the body finishes.
     */
    final ChatActivity$10 permissionCallback;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static description of onClick(DialogInterface, int) once at class load; each call
     * reuses it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatActivity.java", ChatActivity$10$2.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.ChatActivity$10$2", "android.content.DialogInterface:int",
                        "dialog:which", "", "void"), 924);
    }

    ChatActivity$10$2(ChatActivity$10 callback) {
        this.permissionCallback = callback;
    }

    // 关闭对话框并关闭当前界面
    static final void onClick_aroundBody0(ChatActivity$10$2 listener, DialogInterface dialog, int which, JoinPoint joinPoint) {
        dialog.dismiss();
        listener.permissionCallback.activity.finish();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Pairs the static description with this listener, the dialog and the boxed button
            // index.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this,
                    (Object) this, (Object) dialog, Conversions.intObject(which));
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = new Object[]{this, dialog, Conversions.intObject(which), makeJP};
            aspectOf.aroundJoinPoint(new ChatActivity$10$2$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable unchecked through an erased generic cast and never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
