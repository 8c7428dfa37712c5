/*
 * Handles a tap on a whole follower row. onClick builds a join point for this call and packs the
 * listener, view and join point into a closure. It then hands that closure to SingleClickAspect's
 * around advice, which decides whether the closure runs handleClick. handleClick records the
 * tapped uid on the adapter and opens that user's profile through RouteManager.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowerAdapter$HotViewHolder$1 implements View.OnClickListener {
    /**
     * Static description of onClick's execution. The static block builds it once, and every
     * instance shares it when it creates a join point for a click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final FollowerAdapter.HotViewHolder holder;
    final FollowerAdapter adapter;
    final View itemView;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("FollowerAdapter.java", FollowerAdapter$HotViewHolder$1.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.activity.FollowerAdapter$HotViewHolder$1", "android.view.View", "view", "", "void"), 200);
    }

    FollowerAdapter$HotViewHolder$1(FollowerAdapter.HotViewHolder hotViewHolder, FollowerAdapter followerAdapter, View view) {
        this.holder = hotViewHolder;
        this.adapter = followerAdapter;
        this.itemView = view;
    }

    /**
     * Stores the tapped uid in the adapter before navigating, so later setFollowStatus
     * calls match this user. getUid must parse as a long.
     */
    static final void handleClick(FollowerAdapter$HotViewHolder$1 listener, View view, JoinPoint joinPoint) {
        // The uid is saved as a string so that FollowerAdapter.setFollowStatus can compare it with
        // String.valueOf of each row's uid.
        listener.adapter.userId = String.valueOf(listener.holder.listBean.getUid());
        RouteManager.getInstance().toUserInfoAct(listener.itemView.getContext(), 0, Long.parseLong(listener.holder.listBean.getUid()));
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // The order of this array must match the casts in the closure's run method.
            Object[] linkClosureAndJoinPoint = new Object[]{this, view, makeJP};
            aspectOf.aroundJoinPoint(new FollowerAdapter$HotViewHolder$1$AjcClosure1(linkClosureAndJoinPoint).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the advice, checked or not, leaves unchanged, even though onClick
            // cannot declare checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
