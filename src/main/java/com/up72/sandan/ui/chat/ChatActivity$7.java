/*
 * Handles the cancel button of the resend bottom sheet. The click passes through
 * SingleClickAspect's around advice, and the body only dismisses the sheet, so the failed message
 * stays unsent. The listener is attached once, when the sheet is first built.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatActivity$7 implements View.OnClickListener {
    final ChatActivity activity;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static description of onClick(View) once at class load.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatActivity.java", ChatActivity$7.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.ChatActivity$7", "android.view.View", "v",
                        "", "void"), 609);
    }

    ChatActivity$7(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    /**
     * The sheet itself is kept in resendDialog and reused the next time a failure icon is tapped.
     */
    static final void onClick_aroundBody0(ChatActivity$7 listener, View v, JoinPoint joinPoint) {
        listener.activity.resendDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this,
                    (Object) this, (Object) v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = new Object[]{this, v, makeJP};
            aspectOf.aroundJoinPoint(new ChatActivity$7$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchecked through an erased generic cast; it never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
