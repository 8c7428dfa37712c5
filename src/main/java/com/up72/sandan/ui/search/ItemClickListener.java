/*
 * Handles a tap on a whole search-result row by opening that user's profile. Like
 * FollowClickListener, onClick builds a JoinPoint from a static description and passes an
 * ItemClickListenerClosure to SingleClickAspect's around advice. handleClick runs only when that
 * advice proceeds the closure.
 */
package com.up72.sandan.ui.search;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemClickListener implements View.OnClickListener {
    final SearchUserAdapter.HotViewHolder holder;
    final SearchUserAdapter adapter;
    /**
     * The row view is kept so handleClick has a Context for navigation.
     */
    final View itemView;

    ItemClickListener(SearchUserAdapter.HotViewHolder holder, SearchUserAdapter adapter, View itemView) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemView = itemView;
    }

    static final void handleClick(ItemClickListener itemClickListener, View view, JoinPoint joinPoint) {
        // The uid comes from holder.listBean at tap time, so a recycled holder opens the user it
        // currently shows; the 0 is passed through to RouteManager unchanged.
        RouteManager.getInstance().toUserInfoAct(itemClickListener.itemView.getContext(),0, itemClickListener.holder.listBean.getUid());
    }

    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SearchUserAdapter.java", ItemClickListener.class);
        // Built once in the static initializer; each onClick pairs it with this listener and the
        // tapped view.
        joinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.search.SearchUserAdapter$HotViewHolder$1", "android.view.View", "view", "", "void"), 158);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint1 = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint1};
            // The array order (listener, view, join point) must match the casts in
            // ItemClickListenerClosure.run.
            aspect.aroundJoinPoint(new ItemClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 原样抛出异常，不做包装
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
