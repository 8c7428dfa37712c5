/*
 * Handles the resend action in the bottom sheet from GroupDiaLogManager.showBottomDialog: it
 * closes the sheet and passes the captured message to OnGroupPopListener.onResendMsg. The click is
 * handed to SingleClickAspect as a closure with a fresh join point, so both steps run only when
 * the advice proceeds.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.ui.chat.model.entity.GroupMessage;
import com.up72.sandan.ui.chat.view.OnGroupPopListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ResendClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart tjp = null;
    final GroupDiaLogManager manager;
    final OnGroupPopListener listener;
    /**
     * showBottomDialog attaches a new listener on every call, so this is the message most recently
     * offered for resending.
     */
    final GroupMessage message;

    ResendClickListener(GroupDiaLogManager manager, OnGroupPopListener listener, GroupMessage message) {
        this.manager = manager;
        this.listener = listener;
        this.message = message;
    }

    static final void onClickBody(ResendClickListener self, View view, JoinPoint joinPoint) {
        // Dismissal comes before the callback, so the sheet is closed even if onResendMsg throws.
        self.manager.resendDialog.dismiss();
        self.listener.onResendMsg(self.message);
    }

    private static void preClinit() {
        Factory factory = new Factory("GroupDiaLogManager.java", ResendClickListener.class);
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.view.widget.ResendClickListener", "android.view.View", "v", "", "void"), 129);
    }

    static {
        preClinit();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The closure's run expects listener, view and join point in this order.
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.aroundJoinPoint(new ResendClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows a checked Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
