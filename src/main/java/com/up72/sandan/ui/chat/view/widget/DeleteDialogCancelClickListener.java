/*
 * Closes the confirmation dialog from GroupDiaLogManager.alertDialog when cancel is tapped.
 * onClick wraps itself, the view and a fresh join point in a closure and passes it to
 * SingleClickAspect, whose around advice runs onClickBody only by proceeding.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeleteDialogCancelClickListener implements View.OnClickListener {
    /**
     * Built once by preClinit in the static initializer, so it is set before any onClick reads it.
     */
    private static JoinPoint.StaticPart tjp = null;
    final GroupDiaLogManager manager;
    /**
     * Each alertDialog call makes its own dialog and its own listener, so this is the one dialog
     * this button closes.
     */
    final Dialog dialog;

    DeleteDialogCancelClickListener(GroupDiaLogManager manager, Dialog dialog) {
        this.manager = manager;
        this.dialog = dialog;
    }

    static final void onClickBody(DeleteDialogCancelClickListener self, View view, JoinPoint joinPoint) {
        self.dialog.dismiss();
    }

    private static void preClinit() {
        Factory factory = new Factory("GroupDiaLogManager.java", DeleteDialogCancelClickListener.class);
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.view.widget.DeleteDialogCancelClickListener", "android.view.View", "view", "", "void"), 263);
    }

    static {
        preClinit();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Slot order must match the casts in DeleteDialogCancelClickListenerClosure.run.
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new DeleteDialogCancelClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice pass through unwrapped, since onClick cannot
            // declare them.
            throw rethrow(throwable);
        }
    }

    // rethrows a checked Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
