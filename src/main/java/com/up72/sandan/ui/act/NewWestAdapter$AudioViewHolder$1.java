/*
 * Click listener on an audio item that opens the activity details screen for the entry bound to
 * its holder. onClick does not navigate directly. It builds a join point, packs itself, the
 * clicked view and that join point into an AjcClosure1, and hands the closure to
 * SingleClickAspect. The navigation in onClick_aroundBody0 only happens if the aspect proceeds the
 * closure. The static join-point descriptor is built once when the class loads and is shared by
 * every instance.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewWestAdapter$AudioViewHolder$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final NewWestAdapter.AudioViewHolder holder;
    final NewWestAdapter val$this$0;
    final View val$view;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NewWestAdapter.java", NewWestAdapter$AudioViewHolder$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.NewWestAdapter$AudioViewHolder$1", "android.view.View", "view", "", "void"), 611);
    }

    NewWestAdapter$AudioViewHolder$1(NewWestAdapter.AudioViewHolder audioViewHolder, NewWestAdapter newWestAdapter, View view) {
        this.holder = audioViewHolder;
        this.val$this$0 = newWestAdapter;
        this.val$view = view;
    }

    static final void onClick_aroundBody0(NewWestAdapter$AudioViewHolder$1 listener, View view, JoinPoint joinPoint) {
        // The context comes from the view captured at construction, not from the clicked view; the
        // id becomes a string by concatenation, so an id of 42 is passed as "42".
        RouteManager.getInstance().toActDetails(listener.val$view.getContext(), listener.holder.newWestList.getUid(), listener.holder.newWestList.getId() + "");
    }

    // The click body is run through SingleClickAspect.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new NewWestAdapter$AudioViewHolder$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // A throwable raised by the aspect or the body leaves onClick unchecked; the throw
            // statement only satisfies the compiler, since rethrow never returns.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
