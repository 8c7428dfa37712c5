/*
 * Handles the cancel button of the team-choice dialog. The click goes through SingleClickAspect's
 * around advice, and the body only dismisses the dialog. No join request is sent, so isJoinGroup
 * and the input state stay as they were.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatActivity$5 implements View.OnClickListener {
    final ChatActivity activity;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static description of onClick(View) once at class load.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatActivity.java", ChatActivity$5.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.ChatActivity$5", "android.view.View", "view",
                        "", "void"), 562);
    }

    ChatActivity$5(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    /**
     * The dialog is not cancelable, so back presses and outside touches cannot close it; this
     * button is how the user leaves it without joining.
     */
    static final void onClick_aroundBody0(ChatActivity$5 listener, View view, JoinPoint joinPoint) {
        listener.activity.likeDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this,
                    (Object) this, (Object) view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = new Object[]{this, view, makeJP};
            aspectOf.aroundJoinPoint(new ChatActivity$5$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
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
