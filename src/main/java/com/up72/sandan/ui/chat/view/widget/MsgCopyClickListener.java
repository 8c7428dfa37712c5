/*
 * Handles the copy entry of the long-press popup from GroupDiaLogManager.showMsgPopup. A click is
 * wrapped with a fresh join point into a MsgCopyClickListenerClosure and given to
 * SingleClickAspect; when its advice proceeds, onClickBody closes the popup and reports
 * ACTION_COPY for the message captured at construction.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.ui.chat.model.entity.GroupMessage;
import com.up72.sandan.ui.chat.view.OnGroupPopListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MsgCopyClickListener implements View.OnClickListener {
    /**
     * Shared static part for all instances, filled in by preClinit when the class initializes.
     */
    private static JoinPoint.StaticPart tjp = null;
    final GroupDiaLogManager manager;
    final OnGroupPopListener listener;
    /**
     * The message shown when the popup opened; showMsgPopup creates a new listener each time, so
     * the copy target follows the latest long-press.
     */
    final GroupMessage message;

    MsgCopyClickListener(GroupDiaLogManager manager, OnGroupPopListener listener, GroupMessage message) {
        this.manager = manager;
        this.listener = listener;
        this.message = message;
    }

    /**
     * Dismisses the popup, then reports ACTION_COPY for the captured message.
     */
    static final void onClickBody(MsgCopyClickListener self, View view, JoinPoint joinPoint) {
        self.manager.popWindow.dismiss();
        self.listener.onMsgPopAction(self.message, GroupDiaLogManager.ACTION_COPY);
    }

    private static void preClinit() {
        Factory factory = new Factory("GroupDiaLogManager.java", MsgCopyClickListener.class);
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.view.widget.MsgCopyClickListener", "android.view.View", "v", "", "void"), 211);
    }

    static {
        preClinit();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order is fixed by the closure's casts: listener, view, join point.
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.aroundJoinPoint(new MsgCopyClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the advice or from onMsgPopAction propagate unchanged.
            throw rethrow(throwable);
        }
    }

    // rethrows a checked Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
