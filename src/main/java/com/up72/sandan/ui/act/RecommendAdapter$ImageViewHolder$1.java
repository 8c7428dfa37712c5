/*
 * Recommendation-item click listener that opens the bound item's detail page through RouteManager,
 * with each click passed through SingleClickAspect's around advice. onClick makes a join point
 * from the static part built at class load. It packs this listener, the view and that join point
 * into an AjcClosure1 and hands the closure to the aspect. The navigation itself sits in
 * onClick_aroundBody0.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

class RecommendAdapter$ImageViewHolder$1 implements View.OnClickListener {
    /**
     * The holder is kept rather than its item, so recommendArt is read at click time and the route
     * follows whatever item the holder is bound to then.
     */
    final RecommendAdapter.ImageViewHolder holder;
    final RecommendAdapter adapter;
    final View itemView;
    /**
     * Built once in the static initializer; each click reuses it and only the per-call join point
     * is new.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("RecommendAdapter.java", RecommendAdapter$ImageViewHolder$1.class);
        //onClick 的静态连接点
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.RecommendAdapter$ImageViewHolder$1", "android.view.View", "view", "", "void"), 345);
    }
    RecommendAdapter$ImageViewHolder$1(RecommendAdapter.ImageViewHolder holder, RecommendAdapter adapter, View itemView) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemView = itemView;
    }

    static final void onClick_aroundBody0(com.up72.sandan.ui.act.RecommendAdapter$ImageViewHolder$1 listener ,View view, org.aspectj.lang.JoinPoint joinPoint) {
        // The uid is passed as returned, while the id is turned into text by string concatenation.
        RouteManager.getInstance().toActDetails(listener.itemView.getContext(), listener.holder.recommendArt.getUid(), listener.holder.recommendArt.getId() + "");
    }

    @Override
    public void onClick(View view) {
        try {
            org.aspectj.lang.JoinPoint joinPoint;
            // this is both the executing object and the target, and view is the single argument,
            // matching the one-parameter signature made in initJoinPoint.
            joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // The order is listener, view, join point; the closure that unpacks this array depends
            // on it.
            Object[] objArr = new Object[]{this, view, joinPoint};
            aspectOf.aroundJoinPoint(new RecommendAdapter$ImageViewHolder$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged; sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    //原样抛出异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
