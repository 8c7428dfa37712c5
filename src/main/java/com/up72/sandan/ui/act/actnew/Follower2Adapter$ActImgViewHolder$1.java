/*
 * Handles a tap on an image post row. onClick wraps the call in an AspectJ join point and hands a
 * closure to SingleClickAspect's around advice. When the advice proceeds, onClick_aroundBody0
 * stores the tapped row's position on the adapter and opens the post's detail page through
 * RouteManager. The holder, adapter and item view are captured once at construction and read on
 * each click.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class Follower2Adapter$ActImgViewHolder$1 implements View.OnClickListener {
    /**
     * Static part of the join point for onClick, set once by ajc$preClinit when the class
     * initialises and reused by every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final Follower2Adapter.ActImgViewHolder holder;
    final Follower2Adapter adapter;
    final View itemView;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("Follower2Adapter.java", Follower2Adapter$ActImgViewHolder$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.Follower2Adapter$ActImgViewHolder$1", "android.view.View", "v", "", "void"), 484);
    }

    Follower2Adapter$ActImgViewHolder$1(Follower2Adapter.ActImgViewHolder actImgViewHolder, Follower2Adapter follower2Adapter, View view) {
        this.holder = actImgViewHolder;
        this.adapter = follower2Adapter;
        this.itemView = view;
    }

    static final void onClick_aroundBody0(Follower2Adapter$ActImgViewHolder$1 listener, View v, JoinPoint joinPoint) {
        // The layout position is read at click time, so clickPosition matches where the row sits
        // now, even if earlier rows have moved since it was bound.
        listener.holder.adapter.clickPosition = listener.holder.getLayoutPosition();
        // The numeric id becomes a String through concatenation with an empty string.
        // holder.dynamic, the constant 3 and the trailing empty string are passed to RouteManager
        // unchanged.
        RouteManager.getInstance().toActDetails(listener.itemView.getContext(), listener.holder.followerAct.getUid(), "" + listener.holder.followerAct.getId(), listener.holder.dynamic, 3, "");
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order this, v, join point must match the indexes the closure reads back when it
            // runs the body.
            Object[] state = new Object[]{this, v, joinPoint};
            aspect.aroundJoinPoint(new Follower2Adapter$ActImgViewHolder$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any throwable raised through the advice, checked or not, leave onClick
            // unchanged, although onClick declares none.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
