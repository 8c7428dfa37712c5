/*
 * Handles the remove button in the member action sheet by preparing the confirm dialog to remove
 * the member held in userListModel. Clicks reach the body only through SingleClickAspect and
 * GroupNumberActivity$5$AjcClosure1. The title "移除成员" contains "移除", which GroupNumberActivity$9
 * maps to change type 0. That type stores selectId and calls presenter.removeGroupUser.
 */
package com.up72.sandan.ui.group;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupNumberActivity$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final GroupNumberActivity activity;

    static {
        // Builds the static join point part once at class load, before any click needs it.
        ajc$preClinit();
    }

    GroupNumberActivity$5(GroupNumberActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(GroupNumberActivity$5 listener, View v, JoinPoint point) {
        listener.activity.tvTitle.setText("移除成员");
        // For nickname "Ann" the subtitle reads "确认要移除成员Ann".
        listener.activity.tvTwoTitle.setText(String.format("确认要移除成员%s", listener.activity.userListModel.getNickname()));
        listener.activity.setDialog.show();
    }

    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Slot order must match the casts in GroupNumberActivity$5$AjcClosure1.run.
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new GroupNumberActivity$5$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GroupNumberActivity.java", GroupNumberActivity$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.group.GroupNumberActivity$5", "android.view.View", "view", "", "void"), 398);
    }

    /**
     * Rethrows any Throwable unchanged through an unchecked generic cast. It never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
