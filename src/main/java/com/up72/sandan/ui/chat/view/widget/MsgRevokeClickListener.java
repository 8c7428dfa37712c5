/*
 * Handles the revoke entry of the long-press popup, which showMsgPopup makes visible only for the
 * user's own recent messages. The click reaches onClickBody only through SingleClickAspect's
 * around advice, by way of a closure holding this listener, the view and a fresh join point; the
 * body dismisses the popup and reports ACTION_REVOKE.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.ui.chat.model.entity.GroupMessage;
import com.up72.sandan.ui.chat.view.OnGroupPopListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MsgRevokeClickListener implements View.OnClickListener {
    /**
     * One static part shared by all instances, assigned by preClinit during class initialization.
     */
    private static JoinPoint.StaticPart tjp = null;
    final GroupDiaLogManager manager;
    final OnGroupPopListener listener;
    /**
     * Captured each time the popup is shown, so a revoke reports the message that was
     * long-pressed.
     */
    final GroupMessage message;

    MsgRevokeClickListener(GroupDiaLogManager manager, OnGroupPopListener listener, GroupMessage message) {
        this.manager = manager;
        this.listener = listener;
        this.message = message;
    }

    /**
     * Dismisses the popup, then reports ACTION_REVOKE for the captured message.
     */
    static final void onClickBody(MsgRevokeClickListener self, View view, JoinPoint joinPoint) {
        self.manager.popWindow.dismiss();
        self.listener.onMsgPopAction(self.message, GroupDiaLogManager.ACTION_REVOKE);
    }

    private static void preClinit() {
        Factory factory = new Factory("GroupDiaLogManager.java", MsgRevokeClickListener.class);
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.view.widget.MsgRevokeClickListener", "android.view.View", "v", "", "void"), 204);
    }

    static {
        preClinit();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Kept in the order in which the closure's run casts them back.
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.aroundJoinPoint(new MsgRevokeClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Exceptions, checked or not, leave onClick exactly as thrown.
            throw rethrow(throwable);
        }
    }

    // rethrows a checked Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
