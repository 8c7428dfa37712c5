/*
 * Handles a tap on the follow button of a follower row. Like the row listener, onClick routes the
 * call through SingleClickAspect's around advice by way of a closure. handleClick decides between
 * follow and unfollow from the button's current label. It calls the matching presenter, sets the
 * bean's status at once and refreshes the row. It first stores the row position on the adapter, so
 * the adapter's success callbacks know which row the server answered for.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowerAdapter$HotViewHolder$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final FollowerAdapter.HotViewHolder holder;
    final FollowerAdapter adapter;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("FollowerAdapter.java", FollowerAdapter$HotViewHolder$2.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.activity.FollowerAdapter$HotViewHolder$2", "android.view.View", "v", "", "void"), 210);
    }

    FollowerAdapter$HotViewHolder$2(FollowerAdapter.HotViewHolder hotViewHolder, FollowerAdapter followerAdapter) {
        this.holder = hotViewHolder;
        this.adapter = followerAdapter;
    }

    static final void handleClick(FollowerAdapter$HotViewHolder$2 listener, View view, JoinPoint joinPoint) {
        // This position is read by onAddUserSuccess and onRemoveUserSuccess to find the uid; a
        // later tap on another row overwrites it.
        listener.adapter.clickPos = listener.holder.getLayoutPosition();
        // The label "已关注" (already following) sends an unfollow and "关注" sends a follow. Any other
        // label sends nothing but still refreshes the row.
        if (listener.holder.tvGl.getText().equals("已关注")) {
            // The second argument is a cookie-style string. For example, token abc and uid 7 give
            // "access_token=abc;uid=7;". The third argument is the row's uid as a string.
            listener.adapter.removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + listener.adapter.access_token + ";uid=" + listener.adapter.uid + ";", listener.holder.listBean.getUid() + "");
            // The status is set locally right away, without waiting for the server's reply.
            listener.holder.listBean.setStatus(0);
        } else if (listener.holder.tvGl.getText().equals("关注")) {
            listener.adapter.addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + listener.adapter.access_token + ";uid=" + listener.adapter.uid + ";", listener.holder.listBean.getUid() + "");
            listener.holder.listBean.setStatus(1);
        }
        listener.adapter.notifyItemChanged(listener.holder.getLayoutPosition());
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] linkClosureAndJoinPoint = new Object[]{this, view, makeJP};
            aspectOf.aroundJoinPoint(new FollowerAdapter$HotViewHolder$2$AjcClosure1(linkClosureAndJoinPoint).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
