/*
 * Click listener on a group item that opens the activity details screen for the entry held by its
 * holder. onClick does not navigate directly. It packs itself, the view and a fresh join point
 * into an AjcClosure1 and passes the closure to SingleClickAspect, so the navigation in
 * onClick_aroundBody0 runs only if the aspect proceeds. The static join-point descriptor is set
 * once at class load and is shared by every instance.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewWestAdapter$GroupViewHolder$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final NewWestAdapter.GroupViewHolder holder;
    final NewWestAdapter val$this$0;
    final View val$view;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NewWestAdapter.java", NewWestAdapter$GroupViewHolder$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.NewWestAdapter$GroupViewHolder$1", "android.view.View", "view", "", "void"), 1066);
    }

    NewWestAdapter$GroupViewHolder$1(NewWestAdapter.GroupViewHolder groupViewHolder, NewWestAdapter newWestAdapter, View view) {
        this.holder = groupViewHolder;
        this.val$this$0 = newWestAdapter;
        this.val$view = view;
    }

    static final void onClick_aroundBody0(NewWestAdapter$GroupViewHolder$1 listener, View view, JoinPoint joinPoint) {
        // The context comes from the view captured at construction, not from the clicked view; the
        // id is turned into a string, so an id of 42 is passed as "42".
        RouteManager.getInstance().toActDetails(listener.val$view.getContext(), listener.holder.newWestList.getUid(), listener.holder.newWestList.getId() + "");
    }

    // The click body is run through SingleClickAspect.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new NewWestAdapter$GroupViewHolder$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
