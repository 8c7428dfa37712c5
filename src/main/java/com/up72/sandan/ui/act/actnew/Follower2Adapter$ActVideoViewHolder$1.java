/*
 * Handles a tap on a video post row. onClick builds an AspectJ join point and passes a closure to
 * SingleClickAspect's around advice. When the advice proceeds, onClick_aroundBody0 stores the
 * tapped position on the adapter and opens the video detail page through RouteManager. The holder,
 * adapter and item view are fixed at construction and shared by every click.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class Follower2Adapter$ActVideoViewHolder$1 implements View.OnClickListener {
    /**
     * Filled once by ajc$preClinit during class initialisation; each click builds its join point
     * from this shared static part.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final Follower2Adapter.ActVideoViewHolder holder;
    final Follower2Adapter adapter;
    final View itemView;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("Follower2Adapter.java", Follower2Adapter$ActVideoViewHolder$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.Follower2Adapter$ActVideoViewHolder$1", "android.view.View", "v", "", "void"), 1715);
    }

    Follower2Adapter$ActVideoViewHolder$1(Follower2Adapter.ActVideoViewHolder actVideoViewHolder, Follower2Adapter follower2Adapter, View view) {
        this.holder = actVideoViewHolder;
        this.adapter = follower2Adapter;
        this.itemView = view;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order this, view, join point must stay in step with the casts in the closure's
            // run.
            Object[] state = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new Follower2Adapter$ActVideoViewHolder$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any throwable from the advice escape onClick unchanged, even a checked one that
            // onClick cannot declare.
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(Follower2Adapter$ActVideoViewHolder$1 listener, View view, JoinPoint joinPoint) {
        // Read at click time rather than bind time, so the stored position follows later inserts
        // and removals above this row.
        listener.holder.adapter.clickPosition = listener.holder.getLayoutPosition();
        // Unlike the image path, the id is converted with String.valueOf and holder.videoModel is
        // passed as well. dynamic, 3 and the empty string are handed on unchanged.
        RouteManager.getInstance().toActVideoDetails(listener.itemView.getContext(), listener.holder.followerAct.getUid(), String.valueOf(listener.holder.followerAct.getId()), listener.holder.videoModel, listener.holder.dynamic, 3, "");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
