/*
 * Confirms the action prepared by one of the sheet listeners by reading the confirm dialog's title
 * text back and turning it into a change type for changeGroupUserType. The title is the only
 * record of the chosen action, so the texts set in GroupNumberActivity$3 to $6 and the checks here
 * must stay in step. Clicks reach the body only through SingleClickAspect and
 * GroupNumberActivity$9$AjcClosure1.
 */
package com.up72.sandan.ui.group;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupNumberActivity$9 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final GroupNumberActivity activity;

    static {
        // Builds the static join point part once at class load, before any click needs it.
        ajc$preClinit();
    }

    GroupNumberActivity$9(GroupNumberActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(GroupNumberActivity$9 listener, View v, JoinPoint point) {
        // Checks run in order and the first match wins. "设置为管理员" matches "设置" for type 1, and
        // "取消管理员" does not contain "设置", so it reaches type 2. The member uid is parsed with
        // Long.parseLong, so a non-numeric uid throws before the dialogs close. A title matching
        // none of the checks sends nothing.
        if (listener.activity.tvTitle.getText().toString().contains("设置")) {
            listener.activity.changeGroupUserType(Long.parseLong(listener.activity.userListModel.getUid()), 1);
        } else if (listener.activity.tvTitle.getText().toString().contains("取消管理员")) {
            listener.activity.changeGroupUserType(Long.parseLong(listener.activity.userListModel.getUid()), 2);
        } else if (listener.activity.tvTitle.getText().toString().contains("转让")) {
            listener.activity.changeGroupUserType(Long.parseLong(listener.activity.userListModel.getUid()), 4);
        } else if (listener.activity.tvTitle.getText().toString().contains("移除")) {
            listener.activity.changeGroupUserType(Long.parseLong(listener.activity.userListModel.getUid()), 0);
        } else if (listener.activity.tvTitle.getText().toString().contains("举报")) {
            listener.activity.changeGroupUserType(Long.parseLong(listener.activity.userListModel.getUid()), 3);
        }

        // Both dialogs close after every confirm, whether or not a request was sent.
        listener.activity.setDialog.dismiss();
        listener.activity.managerDialog.dismiss();
    }

    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Slot order must match the casts in GroupNumberActivity$9$AjcClosure1.run.
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new GroupNumberActivity$9$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GroupNumberActivity.java", GroupNumberActivity$9.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.group.GroupNumberActivity$9", "android.view.View", "view", "", "void"), 447);
    }

    /**
     * Rethrows any Throwable unchanged through an unchecked generic cast. It never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
