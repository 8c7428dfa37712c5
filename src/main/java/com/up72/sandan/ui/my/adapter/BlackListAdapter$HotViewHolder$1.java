/*
 * Click listener for a whole blacklist row that opens the blocked user's profile. onClick wraps
 * the click in an AspectJ join point and hands it to SingleClickAspect together with a closure.
 * When the aspect proceeds, the closure calls handleClick, which does the routing. The static
 * join-point part is built once when the class loads and reused by every click.
 */
package com.up72.sandan.ui.my.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BlackListAdapter$HotViewHolder$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final BlackListAdapter.HotViewHolder holder;
    final BlackListAdapter adapter;
    /**
     * The row's root view, used only for its Context when routing.
     */
    final View itemView;

    static {
        BlackListAdapter$HotViewHolder$1.initJoinPoint();
    }

    BlackListAdapter$HotViewHolder$1(BlackListAdapter.HotViewHolder holder, BlackListAdapter adapter, View itemView) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemView = itemView;
    }

    /**
     * Describes onClick's signature for the aspect. It is built once, so each click only creates
     * the per-call join point.
     */
    private static void initJoinPoint() {
        Factory factory = new Factory("BlackListAdapter.java", BlackListAdapter$HotViewHolder$1.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.adapter.BlackListAdapter$HotViewHolder$1", "android.view.View", "view", "", "void"), 140);
    }

    static final void handleClick(BlackListAdapter$HotViewHolder$1 listener, View view, JoinPoint point) {
        // black_uid must be a decimal string, or Long.parseLong throws NumberFormatException; for
        // example, "1024" routes to user 1024. The holder's model is read at click time, so a
        // recycled holder routes to the row it currently shows.
        RouteManager.getInstance().toUserInfoAct(listener.itemView.getContext(), 0, Long.parseLong(listener.holder.blackModel.getBlack_uid()));
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            singleClickAspect.aroundJoinPoint(new BlackListAdapter$HotViewHolder$1$ClickClosure(args).linkClosureAndJoinPoint(69648));
        }
        catch(Throwable throwable) {
            // aroundJoinPoint declares Throwable, and rethrow lets any failure leave onClick
            // unchanged instead of wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
