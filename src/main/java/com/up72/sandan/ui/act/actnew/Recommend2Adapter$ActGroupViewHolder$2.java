/*
 * Second click handler on a group item, gated by SingleClickAspect. onClick builds a join point
 * from the static part set up when the class loads and wraps this, the view and the join point in
 * a closure. aroundJoinPoint then decides whether onClickBody runs. onClickBody keeps the tapped
 * item on the adapter as selectArtModel and asks groupStatusPresenter for the item's group status,
 * passing the access_token/uid string and the group id as text.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class Recommend2Adapter$ActGroupViewHolder$2 implements View.OnClickListener {
    /**
     * Set once by the static block and shared by every instance of this handler.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final Recommend2Adapter.ActGroupViewHolder holder;
    final Recommend2Adapter adapter;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("Recommend2Adapter.java", Recommend2Adapter$ActGroupViewHolder$2.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.Recommend2Adapter$ActGroupViewHolder$2", "android.view.View", "view", "", "void"), 1350);
    }

    Recommend2Adapter$ActGroupViewHolder$2(Recommend2Adapter.ActGroupViewHolder actGroupViewHolder, Recommend2Adapter adapter) {
        this.holder = actGroupViewHolder;
        this.adapter = adapter;
    }

    static final void onClickBody(Recommend2Adapter$ActGroupViewHolder$2 listener, View view, JoinPoint joinPoint) {
        // The adapter already holds the tapped item when groupStatu is called.
        listener.holder.adapter.selectArtModel = listener.holder.recommendart;
        // Appending "" turns the group id into text; for example, 42 becomes "42".
        listener.holder.adapter.groupStatusPresenter.groupStatu("access_token=" + listener.holder.adapter.access_token + ";uid=" + listener.holder.adapter.uid + ";", listener.holder.recommendart.getGroup_id() + "");
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint closureJoinPoint = new Recommend2Adapter$ActGroupViewHolder$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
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
