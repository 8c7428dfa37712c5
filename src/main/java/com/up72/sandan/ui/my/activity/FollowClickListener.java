/*
 * Handles taps on a row's follow button. onClick wraps the call in a FollowClickClosure and passes
 * it to SingleClickAspect, whose advice decides whether onClick_aroundBody0 runs. The body writes
 * the row's uid to the adapter's userId and sends a remove or add request depending on
 * is_follower. It flips the flag without waiting for the reply and then redraws the row.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowClickListener implements View.OnClickListener {
    /**
     * Describes this onClick for the aspect. It is filled by ajc$preClinit in the static
     * initializer before any click can happen.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final FansUserAdapter.HotViewHolder holder;

    final FansUserAdapter adapter;

    FollowClickListener(FansUserAdapter.HotViewHolder holder, FansUserAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * is_follower 1 sends removeUser and sets 0, and 0 sends addUser and sets 1. Any other value
     * sends nothing but still redraws. With token T and uid 5, the cookie argument is
     * "access_token=T;uid=5;".
     */
    static final void onClick_aroundBody0(FollowClickListener listener, View v, JoinPoint joinPoint) {
        listener.adapter.userId = String.valueOf(listener.holder.listBean.getUid());
        if (listener.holder.listBean.getIs_follower() == 1) {
            listener.adapter.removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + listener.adapter.access_token + ";uid=" + listener.adapter.uid + ";", String.valueOf(listener.holder.listBean.getUid()));
            listener.holder.listBean.setIs_follower(0);
        } else if(listener.holder.listBean.getIs_follower() == 0){
            listener.adapter.addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + listener.adapter.access_token + ";uid=" + listener.adapter.uid + ";", String.valueOf(listener.holder.listBean.getUid()));
            listener.holder.listBean.setIs_follower(1);
        }
        // getLayoutPosition gives the row the holder shows now, so the redraw matches the flipped
        // flag.
        listener.adapter.notifyItemChanged(listener.holder.getLayoutPosition());
    }

    // The click body runs through SingleClickAspect, which filters repeated clicks.
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            singleClickAspect.aroundJoinPoint(new FollowClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs when the class is loaded, so ajc$tjp_0 is set before onClick first uses it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FansUserAdapter.java", FollowClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.activity.FansUserAdapter$HotViewHolder$2", "android.view.View", "v", "", "void"), 218);
    }
}
