/*
 * Resend-button listener for a message that failed to send. A click builds a join point and passes
 * a closure to SingleClickAspect, which may run onClick_aroundBody0. That body sends the captured
 * MessageInfo again through the activity's chat panel, then closes the shared resend dialog.
 * showBottomDialog attaches a new instance on every call, so the message resent is always the one
 * from the latest failed tap.
 */
package com.up72.sandan.ui.msg.c2cim;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PrivateMsgActivity$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PrivateMsgActivity activity;
    final MessageInfo messageInfo;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("PrivateMsgActivity.java", PrivateMsgActivity$4.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.msg.c2cim.PrivateMsgActivity$4",
                "android.view.View", "v", "", "void"), 257);
    }

    PrivateMsgActivity$4(PrivateMsgActivity activity, MessageInfo messageInfo) {
        this.activity = activity;
        this.messageInfo = messageInfo;
    }

    static final void onClick_aroundBody0(PrivateMsgActivity$4 listener, View v, JoinPoint point) {
        // Sends first and dismisses second. Both rely on chatPanel and resendDialog already being
        // set, and that holds because this listener is only created inside showBottomDialog, after
        // the dialog exists.
        listener.activity.chatPanel.sendMessage(listener.messageInfo);
        listener.activity.resendDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] os = {this, v, point};
            aspect.aroundJoinPoint(new PrivateMsgActivity$4$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
