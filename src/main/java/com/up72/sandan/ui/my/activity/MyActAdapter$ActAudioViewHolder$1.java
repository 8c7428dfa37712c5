/*
 * Click listener for an audio list item that records the tapped row on the adapter and opens the
 * item's detail screen through RouteManager. onClick does no work of its own: it builds a join
 * point from the shared static part and packs itself, the view and that join point into a closure.
 * It hands that closure to SingleClickAspect's around advice. The real body sits in static
 * handleClick, which is reached through MyActAdapter$ActAudioViewHolder$1$AjcClosure1.run, so
 * whether a click has any effect is up to the aspect.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyActAdapter$ActAudioViewHolder$1 implements View.OnClickListener {
    /**
     * Set once by the static initializer and shared by every instance; each click builds a new
     * JoinPoint from it.
     */
    private static JoinPoint.StaticPart clickStaticPart;
    final MyActAdapter.ActAudioViewHolder holder;
    final MyActAdapter adapter;
    final View itemView;

    static {
        initStaticParts();
    }

    // Describes the onClick execution join point handed to SingleClickAspect.
    private static void initStaticParts() {
        Factory factory = new Factory("MyActAdapter.java", MyActAdapter$ActAudioViewHolder$1.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.up72.sandan.ui.my.activity.MyActAdapter$ActAudioViewHolder$1", "android.view.View", "view", "",
                        "void"), 881);
    }

    MyActAdapter$ActAudioViewHolder$1(MyActAdapter.ActAudioViewHolder holder, MyActAdapter adapter, View itemView) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemView = itemView;
    }

    static final void handleClick(MyActAdapter$ActAudioViewHolder$1 wrapper, View view, JoinPoint joinPoint) {
        final int voiceId = wrapper.holder.myActList.getId();
        // getLayoutPosition gives the row's current layout position, which can differ from its
        // adapter position while updates are pending.
        wrapper.holder.adapter.clickPosition = wrapper.holder.getLayoutPosition();
        // The id is passed as a decimal string, so an id of 42 is sent as "42".
        RouteManager.getInstance().toActDetails(wrapper.itemView.getContext(), wrapper.holder.myActList.getUid(), voiceId + "", wrapper.holder.dynamic, wrapper.holder.adapter.visitType, "");
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new MyActAdapter$ActAudioViewHolder$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables from the advice are rethrown unwrapped, because the cast to T in
            // sneakyThrow is erased; its RuntimeException return type only lets this line be
            // written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
