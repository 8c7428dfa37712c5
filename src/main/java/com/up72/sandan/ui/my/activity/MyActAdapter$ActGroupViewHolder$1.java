/*
 * Click listener for a group list item that records the tapped row on the adapter and opens the
 * item's detail screen through RouteManager. onClick builds a join point from the shared static
 * part and wraps itself, the view and the join point in
 * MyActAdapter$ActGroupViewHolder$1$AjcClosure1. It passes that closure to SingleClickAspect's
 * around advice. The advice decides whether handleClick, which holds the real body, runs at all.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyActAdapter$ActGroupViewHolder$1 implements View.OnClickListener {
    /**
     * Set once in the static initializer and reused by every instance; each click makes its own
     * JoinPoint.
     */
    private static JoinPoint.StaticPart clickStaticPart;
    final MyActAdapter.ActGroupViewHolder holder;
    final MyActAdapter adapter;
    final View itemView;

    static {
        initStaticParts();
    }

    // Describes the onClick execution join point handed to SingleClickAspect.
    private static void initStaticParts() {
        Factory factory = new Factory("MyActAdapter.java", MyActAdapter$ActGroupViewHolder$1.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.up72.sandan.ui.my.activity.MyActAdapter$ActGroupViewHolder$1", "android.view.View", "view", "",
                        "void"), 1299);
    }

    MyActAdapter$ActGroupViewHolder$1(MyActAdapter.ActGroupViewHolder holder, MyActAdapter adapter, View itemView) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemView = itemView;
    }

    static final void handleClick(MyActAdapter$ActGroupViewHolder$1 wrapper, View view, JoinPoint joinPoint) {
        // The layout position is used, and it can differ from the adapter position while updates
        // are pending.
        wrapper.holder.adapter.clickPosition = wrapper.holder.getLayoutPosition();
        // The id is concatenated into a decimal string, for example 7 becomes "7".
        RouteManager.getInstance().toActDetails(wrapper.itemView.getContext(), wrapper.holder.myActList.getUid(), wrapper.holder.myActList.getId() + "", wrapper.holder.dynamic, wrapper.holder.adapter.visitType, "");
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new MyActAdapter$ActGroupViewHolder$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables are rethrown unwrapped through the erased cast in sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
