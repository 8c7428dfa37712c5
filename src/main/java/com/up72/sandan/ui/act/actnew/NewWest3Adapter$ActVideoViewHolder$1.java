/*
 * Opens the video details screen when a video item is tapped. onClick builds a join point from the
 * static descriptor and hands a closure to SingleClickAspect. Only if the aspect proceeds does
 * onClick_aroundBody0 run. That method stores the tapped position on the adapter and asks
 * RouteManager to navigate. The static descriptor is created in the class initializer before any
 * click reads it.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewWest3Adapter$ActVideoViewHolder$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final NewWest3Adapter.ActVideoViewHolder holder;
    final NewWest3Adapter adapter;
    /**
     * The clicked row's view, whose context is used to start navigation.
     */
    final View itemView;

    NewWest3Adapter$ActVideoViewHolder$1(NewWest3Adapter.ActVideoViewHolder holder, NewWest3Adapter adapter, View itemView) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemView = itemView;
    }

    // Remembers the clicked position and opens the video details screen.
    static final void onClick_aroundBody0(NewWest3Adapter$ActVideoViewHolder$1 listener, View v, JoinPoint joinPoint) {
        // Stores the row's current layout position on the adapter before the screen is left.
        listener.holder.adapter.clickPosition = listener.holder.getLayoutPosition();
        // Passes the item's uid and its id as a string, along with the holder's videoModel and
        // dynamic values.
        RouteManager.getInstance().toActVideoDetails(listener.itemView.getContext(), listener.holder.newWestArt.getUid(), String.valueOf(listener.holder.newWestArt.getId()), listener.holder.videoModel, listener.holder.dynamic, 1, "");
    }

    static {
        NewWest3Adapter$ActVideoViewHolder$1.ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NewWest3Adapter.java", NewWest3Adapter$ActVideoViewHolder$1.class);
        // Describes the public void onClick(View) execution that each join point refers to.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.NewWest3Adapter$ActVideoViewHolder$1", "android.view.View", "v", "", "void"), 1767);
    }

    @Override  // android.view.View$OnClickListener
    @SingleClick(1000)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            // The state array order (listener, view, join point) must match the casts in the
            // closure's run method.
            SingleClickAspect.aspectOf().aroundJoinPoint(new NewWest3Adapter$ActVideoViewHolder$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
