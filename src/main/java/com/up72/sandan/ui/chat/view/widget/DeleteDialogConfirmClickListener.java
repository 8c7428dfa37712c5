/*
 * Handles the confirm button of GroupDiaLogManager.alertDialog: the dialog is dismissed first and
 * then the caller's OnDialogClickListener.onConfirm runs. onClick routes the click through
 * SingleClickAspect as a closure, so both steps happen only when the advice proceeds.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.ui.chat.view.OnDialogClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeleteDialogConfirmClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart tjp = null;
    final GroupDiaLogManager manager;
    final Dialog dialog;
    /**
     * Supplied per alertDialog call, so each dialog reports to its own caller.
     */
    final OnDialogClickListener listener;

    DeleteDialogConfirmClickListener(GroupDiaLogManager manager, Dialog dialog, OnDialogClickListener listener) {
        this.manager = manager;
        this.dialog = dialog;
        this.listener = listener;
    }

    /**
     * Dismissal comes first, so if onConfirm throws the dialog is still closed.
     */
    static final void onClickBody(DeleteDialogConfirmClickListener self, View view, JoinPoint joinPoint) {
        self.dialog.dismiss();
        self.listener.onConfirm();
    }

    private static void preClinit() {
        Factory factory = new Factory("GroupDiaLogManager.java", DeleteDialogConfirmClickListener.class);
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.view.widget.DeleteDialogConfirmClickListener", "android.view.View", "v", "", "void"), 269);
    }

    static {
        preClinit();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The closure's run reads these slots by position: listener, view, join point.
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.aroundJoinPoint(new DeleteDialogConfirmClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, including one from onConfirm, leaves onClick unchanged.
            throw rethrow(throwable);
        }
    }

    // rethrows a checked Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
