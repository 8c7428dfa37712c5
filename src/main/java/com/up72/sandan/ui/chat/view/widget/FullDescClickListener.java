/*
 * Closes the team-full dialog built by GroupDiaLogManager.showFullMemberDialog when its
 * tv_full_desc view is tapped. The tap travels as a closure through SingleClickAspect, and
 * onClickBody dismisses the manager's fullDialog only when the advice proceeds.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FullDescClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart tjp = null;
    /**
     * fullDialog is read from the manager at click time, not at construction, so whatever dialog
     * the field holds then is dismissed.
     */
    final GroupDiaLogManager manager;

    FullDescClickListener(GroupDiaLogManager manager) {
        this.manager = manager;
    }

    static final void onClickBody(FullDescClickListener self, View view, JoinPoint joinPoint) {
        self.manager.fullDialog.dismiss();
    }

    private static void preClinit() {
        Factory factory = new Factory("GroupDiaLogManager.java", FullDescClickListener.class);
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.view.widget.FullDescClickListener", "android.view.View", "v", "", "void"), 166);
    }

    static {
        preClinit();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            // The closure keeps this array and hands it back to onClickBody in the same order.
            aspect.aroundJoinPoint(new FullDescClickListenerClosure(args).linkClosureAndJoinPoint(69648));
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
