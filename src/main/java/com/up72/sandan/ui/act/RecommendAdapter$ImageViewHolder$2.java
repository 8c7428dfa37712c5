/*
 * Expand-or-contract listener for an item's expandable text that opens the same detail page as the
 * item click. onClick(StatusType) builds a join point from the static part set up at class load.
 * It packs listener, type and join point into AjcClosure1 and passes the closure to
 * SingleClickAspect's around advice. The closure's run casts the three values back and calls
 * onClick_aroundBody0, which does the navigation.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecommendAdapter$ImageViewHolder$2 implements ExpandableTextView.OnExpandOrContractClickListener {
    final RecommendAdapter.ImageViewHolder holder;
    final RecommendAdapter adapter;
    final View itemView;
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("RecommendAdapter.java", RecommendAdapter$ImageViewHolder$2.class);
        //onClick 的静态连接点
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.RecommendAdapter$ImageViewHolder$2", "com.ctetin.expandabletextviewlibrary.app.StatusType", "type", "", "void"), 353);
    }
    RecommendAdapter$ImageViewHolder$2(RecommendAdapter.ImageViewHolder holder, RecommendAdapter adapter, View itemView) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemView = itemView;
    }

    static final void onClick_aroundBody0(com.up72.sandan.ui.act.RecommendAdapter$ImageViewHolder$2 listener ,StatusType type, org.aspectj.lang.JoinPoint joinPoint) {
        // Expand and contract clicks both arrive here and navigate the same way; recommendArt is
        // read from the holder at click time, not when the listener was made.
        RouteManager.getInstance().toActDetails(listener.itemView.getContext(), listener.holder.recommendArt.getUid(), listener.holder.recommendArt.getId() + "");
    }


    @Override
    public void onClick(StatusType type) {
        try {
            JoinPoint joinPoint;
            // The one argument given here is the StatusType, matching the single-parameter
            // signature named "type" in initJoinPoint.
            joinPoint = Factory.makeJP(onClickJoinPoint, this, this, type);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // Must stay listener, type, join point, because AjcClosure1.run casts index 0, 1 and 2
            // to those types.
            Object[] objArr = new Object[]{this, type, joinPoint};
            aspectOf.aroundJoinPoint(new RecommendAdapter$ImageViewHolder$2$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the advice throws, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    //原样抛出异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
