/*
 * Click listener for a row's remove button that asks the server to unblock the row's user. As with
 * the row listener, onClick routes the click through SingleClickAspect with a closure that ends in
 * handleClick. handleClick queues the row on the adapter and sends the request through the
 * adapter's presenter. The reply comes back to the adapter's onRemoveBlackSuccess or
 * onRemoveBlackFailure.
 */
package com.up72.sandan.ui.my.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BlackListAdapter$HotViewHolder$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final BlackListAdapter.HotViewHolder holder;
    /**
     * The adapter that owns the pending-removal queue, the credentials and the presenter. All of
     * them are read at click time, not when the listener is made.
     */
    final BlackListAdapter adapter;

    static {
        BlackListAdapter$HotViewHolder$2.initJoinPoint();
    }

    BlackListAdapter$HotViewHolder$2(BlackListAdapter.HotViewHolder holder, BlackListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * Built once per class load; each click only adds the per-call parts.
     */
    private static void initJoinPoint() {
        Factory factory = new Factory("BlackListAdapter.java", BlackListAdapter$HotViewHolder$2.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.adapter.BlackListAdapter$HotViewHolder$2", "android.view.View", "view", "", "void"), 147);
    }

    static final void handleClick(BlackListAdapter$HotViewHolder$2 listener, View view, JoinPoint point) {
        // The row must be recorded before the request, because onRemoveBlackSuccess deletes the
        // oldest recorded row.
        listener.adapter.removing.add(listener.holder.blackModel);
        // The second argument packs the adapter's token and uid as "access_token=…;uid=…;". Those
        // values were read from preferences when the adapter last created a holder. The third
        // argument names the user to unblock.
        listener.adapter.removeBlackPresenter.RemoveBlack("application/x-www-form-urlencoded", "access_token=" + listener.adapter.access_token + ";uid=" + listener.adapter.uid + ";", listener.holder.blackModel.getBlack_uid());
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // A click the aspect skips sends no request and records no row.
            singleClickAspect.aroundJoinPoint(new BlackListAdapter$HotViewHolder$2$ClickClosure(args).linkClosureAndJoinPoint(69648));
        }
        catch(Throwable throwable) {
            // Lets a Throwable from the aspect leave onClick as it is, without wrapping.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
