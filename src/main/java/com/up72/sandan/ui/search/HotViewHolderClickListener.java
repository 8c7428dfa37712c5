/*
 * Handles taps on member rows by sending them through SingleClickAspect's around advice instead of
 * acting directly. The static initializer builds the join-point description once per class load.
 * onClick packs the listener, view and a fresh join point into a HotViewHolderClickClosure, whose
 * run calls onClickBody if the aspect proceeds. onClickBody opens the user info screen for the
 * member the holder last bound.
 */
package com.up72.sandan.ui.search;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HotViewHolderClickListener implements View.OnClickListener {
    /**
     * Shared by all instances; set once by the static initializer before any click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final GroupMemberAdapter.HotViewHolder holder;
    final GroupMemberAdapter adapter;
    final View itemView;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GroupMemberAdapter.java", HotViewHolderClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.search.GroupMemberAdapter$HotViewHolder$1", "android.view.View", "view", "", "void"), 106);
    }

    HotViewHolderClickListener(GroupMemberAdapter.HotViewHolder holder, GroupMemberAdapter adapter, View itemView) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemView = itemView;
    }

    // Actual click handling, invoked through the single-click aspect
    static final void onClickBody(HotViewHolderClickListener listener, View view, JoinPoint point) {
        // The bound uid must be a decimal number string such as "1024"; otherwise parseLong throws
        // NumberFormatException.
        RouteManager.getInstance().toUserInfoAct(listener.itemView.getContext(), 0,
                Long.parseLong(listener.holder.userListModel.getUid()));
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // The aspect receives the closure linked to the join point and decides whether
            // onClickBody runs.
            aspect.aroundJoinPoint(new HotViewHolderClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows unchanged, so a checked exception from the aspect reaches the caller as it
            // is.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type parameter is erased, so the cast does not check the throwable's type and any
        // throwable passes through without being declared.
        throw (T) thrown;
    }
}
