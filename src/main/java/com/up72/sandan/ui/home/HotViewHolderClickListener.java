/*
 * Runs a row tap as an AspectJ around join point. onClick creates the join point from the static
 * part built once in the static initializer, wraps listener, view and join point in a
 * ClickClosure, and gives it to SingleClickAspect. The closure calls onClickBody when proceeded.
 * onClickBody stores the row in the adapter and asks its presenter for the group status, and
 * onGroupStatusSuccess handles the reply.
 */
package com.up72.sandan.ui.home;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HotViewHolderClickListener implements View.OnClickListener {
    final HasGroupAdapter.HotViewHolder holder;
    final HasGroupAdapter adapter;

    HotViewHolderClickListener(HasGroupAdapter.HotViewHolder holder, HasGroupAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Routed through SingleClickAspect, which decides whether onClickBody runs
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The generic cast lets checked throwables from the aspect leave onClick, which cannot
            // declare them.
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Sends credentials as "access_token=...;uid=...;" with the group id. Its group comes from the
     * clicked row, kept in the adapter's clickPosition for the reply.
     */
    static final void onClickBody(HotViewHolderClickListener hotViewHolderClickListener, View view, JoinPoint joinPoint) {
        // Taken at tap time, so clickPosition follows the row even if items were inserted since
        // binding; the same index then picks the group id inside the holder's model.
        hotViewHolderClickListener.adapter.clickPosition = hotViewHolderClickListener.holder.getLayoutPosition();
        hotViewHolderClickListener.adapter.groupStatusPresenter.groupStatu("access_token=" + hotViewHolderClickListener.adapter.access_token + ";uid=" + hotViewHolderClickListener.adapter.uid + ";",
                String.valueOf(hotViewHolderClickListener.holder.myGroupHomeListModel.getData().get(hotViewHolderClickListener.adapter.clickPosition).getGroup_info().getId()));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HasGroupAdapter.java", HotViewHolderClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.home.HasGroupAdapter$HotViewHolder$1", "android.view.View", "view", "", "void"), 232);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
