/*
 * Backs out of the confirm dialog when its cancel button is pressed. The click goes through
 * SingleClickAspect's around advice and GroupNumberActivity$8$AjcClosure1 before the body runs.
 */
package com.up72.sandan.ui.group;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupNumberActivity$8 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final GroupNumberActivity activity;

    static {
        // Builds the static join point part once at class load, before any click needs it.
        ajc$preClinit();
    }

    GroupNumberActivity$8(GroupNumberActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(GroupNumberActivity$8 listener, View v, JoinPoint point) {
        // Only setDialog closes. managerDialog stays open, so the user can pick another action for
        // the same member.
        listener.activity.setDialog.dismiss();
    }

    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Slot order must match the casts in GroupNumberActivity$8$AjcClosure1.run.
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new GroupNumberActivity$8$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GroupNumberActivity.java", GroupNumberActivity$8.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.group.GroupNumberActivity$8", "android.view.View", "view", "", "void"), 441);
    }

    /**
     * Rethrows any Throwable unchanged through an unchecked generic cast. It never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
