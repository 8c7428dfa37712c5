/*
 * Closes the resend bottom sheet from GroupDiaLogManager.showBottomDialog when its cancel view is
 * tapped, without reporting anything. The tap is wrapped in a closure for SingleClickAspect, and
 * onClickBody dismisses the manager's resendDialog only when that advice proceeds.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ResendCancelClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart tjp = null;
    /**
     * The sheet is read from this manager at click time; this listener is attached once, when the
     * sheet is first built.
     */
    final GroupDiaLogManager manager;

    ResendCancelClickListener(GroupDiaLogManager manager) {
        this.manager = manager;
    }

    static final void onClickBody(ResendCancelClickListener self, View view, JoinPoint joinPoint) {
        self.manager.resendDialog.dismiss();
    }

    private static void preClinit() {
        Factory factory = new Factory("GroupDiaLogManager.java", ResendCancelClickListener.class);
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.view.widget.ResendCancelClickListener", "android.view.View", "v", "", "void"), 118);
    }

    static {
        preClinit();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Slot order must match ResendCancelClickListenerClosure.run.
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.aroundJoinPoint(new ResendCancelClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice is rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    // rethrows a checked Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
