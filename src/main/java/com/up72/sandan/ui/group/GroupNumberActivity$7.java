/*
 * Closes the member action sheet when its cancel button is pressed, without sending any request or
 * touching the confirm dialog. The click is wrapped in a join point and reaches the body only
 * through SingleClickAspect's around advice and GroupNumberActivity$7$AjcClosure1.
 */
package com.up72.sandan.ui.group;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupNumberActivity$7 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final GroupNumberActivity activity;

    static {
        // Builds the static join point part once at class load, before any click needs it.
        ajc$preClinit();
    }

    GroupNumberActivity$7(GroupNumberActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(GroupNumberActivity$7 listener, View v, JoinPoint point) {
        // Only managerDialog closes here. userListModel keeps the last chosen member until the
        // next MANGER_USER_CLICK event replaces it.
        listener.activity.managerDialog.dismiss();
    }

    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Slot order must match the casts in GroupNumberActivity$7$AjcClosure1.run.
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new GroupNumberActivity$7$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GroupNumberActivity.java", GroupNumberActivity$7.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.group.GroupNumberActivity$7", "android.view.View", "view", "", "void"), 416);
    }

    /**
     * Rethrows any Throwable unchanged through an unchecked generic cast. It never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
