/*
 * Handles taps on a whole fan row. onClick wraps the call in an ItemClickClosure for
 * SingleClickAspect's advice. When the advice proceeds, the body writes the row's uid to the
 * adapter's userId and opens the user info screen for that uid through RouteManager.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final FansUserAdapter.HotViewHolder holder;

    final FansUserAdapter adapter;

    /**
     * The row's view is kept so navigation can take its context.
     */
    final View itemView;

    ItemClickListener(FansUserAdapter.HotViewHolder holder, FansUserAdapter adapter, View view) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemView = view;
    }

    static final void onClick_aroundBody0(ItemClickListener listener, View view, JoinPoint joinPoint) {
        // Writing userId here means a later remove() on the adapter matches the row that was
        // opened.
        listener.adapter.userId = String.valueOf(listener.holder.listBean.getUid());

        RouteManager.getInstance().toUserInfoAct(listener.itemView.getContext(), 0, listener.holder.listBean.getUid());
    }

    // The click body runs through SingleClickAspect, which filters repeated clicks.
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, v);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, v, joinPoint};
            singleClickAspect.aroundJoinPoint(new ItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FansUserAdapter.java", ItemClickListener.class);
        // Builds the static description of onClick that each click's join point refers to.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.activity.FansUserAdapter$HotViewHolder$1", "android.view.View", "view", "", "void"), 208);
    }
}
