/*
 * Handles a tap on a video row and is marked @SingleClick. onClick bundles itself, the View and a
 * JoinPoint into a closure and passes it to SingleClickAspect's around advice, which decides
 * whether onClickBody runs. onClickBody stores the row's layout position on the adapter and asks
 * RouteManager to open the video details screen, passing the holder's video model and dynamic
 * data. The JoinPoint static part is created once, when the class loads.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.Context;
import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class Recommend2Adapter$ActVideoViewHolder$1 implements View.OnClickListener {
    /**
     * Static description of onClick that every JoinPoint shares. The static initializer fills it
     * before any instance is built.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    final Recommend2Adapter.ActVideoViewHolder holder;
    final Recommend2Adapter adapter;
    final View itemView;

    static {
        initJoinPoint();
    }

    Recommend2Adapter$ActVideoViewHolder$1(Recommend2Adapter.ActVideoViewHolder actVideoViewHolder, Recommend2Adapter adapter, View view) {
        this.holder = actVideoViewHolder;
        this.adapter = adapter;
        this.itemView = view;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("Recommend2Adapter.java", Recommend2Adapter$ActVideoViewHolder$1.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.Recommend2Adapter$ActVideoViewHolder$1", "android.view.View", "v", "", "void"), 1737);
    }

    static final void onClickBody(Recommend2Adapter$ActVideoViewHolder$1 listener, View view, JoinPoint point) {
        listener.holder.adapter.clickPosition = listener.holder.getLayoutPosition();
        RouteManager routeManager = RouteManager.getInstance();
        Context context = listener.itemView.getContext();
        // The item id is passed as String.valueOf(getId()), so 7 becomes "7"; uid is passed
        // unchanged.
        routeManager.toActVideoDetails(context, listener.holder.recommendart.getUid(), String.valueOf(listener.holder.recommendart.getId()), listener.holder.videoModel, listener.holder.dynamic, 2, "");
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new Recommend2Adapter$ActVideoViewHolder$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows any Throwable from the advice unchanged, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
