/*
 * Handles the resend button of the bottom sheet for a failed message. Each listener is bound to
 * one MessageInfo, and showBottomDialog attaches a new one every time the sheet opens. The click
 * passes through SingleClickAspect's around advice, and when the advice proceeds the body sends
 * that message again through the chat panel and closes the sheet.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatActivity$6 implements View.OnClickListener {
    final ChatActivity activity;
    /**
     * Message to resend, fixed when the listener is created so the button acts on the message
     * whose failure icon was tapped.
     */
    final MessageInfo messageInfo;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static description of onClick(View) once at class load.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatActivity.java", ChatActivity$6.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.ChatActivity$6", "android.view.View", "v",
                        "", "void"), 601);
    }

    ChatActivity$6(ChatActivity chatActivity, MessageInfo messageInfo) {
        this.activity = chatActivity;
        this.messageInfo = messageInfo;
    }

    // 重新发送失败的消息
    static final void onClick_aroundBody0(ChatActivity$6 listener, View v, JoinPoint joinPoint) {
        listener.activity.chatPanel.sendMessage(listener.messageInfo);
        listener.activity.resendDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this,
                    (Object) this, (Object) v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = new Object[]{this, v, makeJP};
            aspectOf.aroundJoinPoint(new ChatActivity$6$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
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
