/*
 * Handles the manage button in the member action sheet by filling and opening the confirm dialog
 * for the member held in GroupNumberActivity.userListModel. onClick builds a join point and hands
 * the work to SingleClickAspect, so the body runs only through that aspect's around advice and
 * GroupNumberActivity$3$AjcClosure1. The title written here is read again by
 * GroupNumberActivity$9, whose text checks pick the request to send.
 */
package com.up72.sandan.ui.group;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupNumberActivity$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final GroupNumberActivity activity;

    static {
        // The static join point part must exist before the first click, so it is built once when
        // the class loads.
        ajc$preClinit();
    }

    GroupNumberActivity$3(GroupNumberActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(GroupNumberActivity$3 listener, View v, JoinPoint point) {
        // The position_type 2 members are the ones listed under the 管理员 header, so the dialog
        // offers to cancel their role; any other type offers promotion. Either title matches a
        // text check in GroupNumberActivity$9 ("取消管理员" or "设置").
        if (listener.activity.userListModel.getPosition_type() == 2) {
            listener.activity.tvTitle.setText("取消管理员");
            // The nickname fills %s, so "Ann" gives "确认取消[Ann]管理员身份".
            listener.activity.tvTwoTitle.setText(String.format("确认取消[%s]管理员身份", listener.activity.userListModel.getNickname()));
            listener.activity.setDialog.show();
        } else {
            listener.activity.tvTitle.setText("设置为管理员");
            listener.activity.tvTwoTitle.setText("TA将有权限管理群成员和群留言");
            listener.activity.setDialog.show();
        }

    }

    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Slot order must match the indexes that GroupNumberActivity$3$AjcClosure1.run reads.
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new GroupNumberActivity$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GroupNumberActivity.java", GroupNumberActivity$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.group.GroupNumberActivity$3", "android.view.View", "view", "", "void"), 374);
    }

    /**
     * The unchecked generic cast lets any Throwable from the aspect pass out unchanged without
     * onClick declaring it. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
