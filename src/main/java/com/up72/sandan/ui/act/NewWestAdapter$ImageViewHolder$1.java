/*
 * Opens the details screen for an image holder's item when its view is clicked. onClick builds an
 * AspectJ join point and packs this listener, the clicked view and that join point into a closure.
 * It passes the closure to SingleClickAspect, and the routing in onClick_aroundBody0 runs only
 * when the aspect calls that closure. The static join point description is built once when the
 * class loads, before any click.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewWestAdapter$ImageViewHolder$1 implements View.OnClickListener {
    /**
     * Every instance shares this; the static block fills it before any instance exists, so onClick
     * never reads it as null.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    final NewWestAdapter.ImageViewHolder holder;
    final NewWestAdapter adapter;
    /**
     * Supplies the Context used for routing.
     */
    final View itemView;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NewWestAdapter.java", NewWestAdapter$ImageViewHolder$1.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.NewWestAdapter$ImageViewHolder$1", "android.view.View", "view", "", "void"), 351);
    }

    NewWestAdapter$ImageViewHolder$1(NewWestAdapter.ImageViewHolder imageViewHolder, NewWestAdapter newWestAdapter, View view) {
        this.holder = imageViewHolder;
        this.adapter = newWestAdapter;
        this.itemView = view;
    }

    // The click body runs through SingleClickAspect.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The state order (listener, view, join point) must match the order in which the
            // closure reads its state back by position.
            aspect.aroundJoinPoint(new NewWestAdapter$ImageViewHolder$1$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(NewWestAdapter$ImageViewHolder$1 listener, View view, JoinPoint joinPoint) {
        // The uid and id are read from the holder's newWestList at click time, not at
        // construction, so the screen opens for whatever item the holder holds then. The id
        // becomes a string by concatenation, e.g. 42 gives "42".
        RouteManager.getInstance().toActDetails(listener.itemView.getContext(), listener.holder.newWestList.getUid(), "" + listener.holder.newWestList.getId());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
