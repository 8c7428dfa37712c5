/*
 * Click handler for a group item in the recommend list that sends every click through
 * SingleClickAspect before doing any work. onClick builds a join point from the static part
 * prepared in the static block. It wraps this, the view and that join point in a closure and hands
 * the closure to aroundJoinPoint. The aspect decides whether to proceed, and proceeding reaches
 * onClickBody through the closure. onClickBody stores the row's position on the adapter and opens
 * the detail screen for the holder's recommendart.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class Recommend2Adapter$ActGroupViewHolder$1 implements View.OnClickListener {
    /**
     * Shared by all instances and set once when the class loads, so it exists before the first
     * onClick needs it.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final Recommend2Adapter.ActGroupViewHolder holder;
    final Recommend2Adapter adapter;
    final View itemView;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("Recommend2Adapter.java", Recommend2Adapter$ActGroupViewHolder$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.Recommend2Adapter$ActGroupViewHolder$1", "android.view.View", "view", "", "void"), 1341);
    }

    Recommend2Adapter$ActGroupViewHolder$1(Recommend2Adapter.ActGroupViewHolder actGroupViewHolder, Recommend2Adapter adapter, View view) {
        this.holder = actGroupViewHolder;
        this.adapter = adapter;
        this.itemView = view;
    }

    static final void onClickBody(Recommend2Adapter$ActGroupViewHolder$1 listener, View view, JoinPoint joinPoint) {
        // The row's current layout position is written to the adapter before navigation starts.
        listener.holder.adapter.clickPosition = listener.holder.getLayoutPosition();
        RouteManager.getInstance().toActDetails(listener.itemView.getContext(), listener.holder.recommendart.getUid(), listener.holder.recommendart.getId() + "", listener.holder.dynamic, 2, "");
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint closureJoinPoint = new Recommend2Adapter$ActGroupViewHolder$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            aspect.aroundJoinPoint(closureJoinPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
