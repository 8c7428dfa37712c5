/*
 * Handles confirmation of a video item's deletion in a dialog. onClick wraps its arguments and a
 * join point in a closure for SingleClickAspect. If the aspect proceeds, onClick_aroundBody0 sends
 * the delete request, releases the row's player when the item has a video URL, and removes the row
 * from the adapter's list. The static descriptor is set up in the class initializer before any
 * click uses it.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;
import android.text.TextUtils;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class NewWest3Adapter$ActVideoViewHolder$2 implements DialogInterface.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final NewWest3Adapter.ActVideoViewHolder holder;

    NewWest3Adapter$ActVideoViewHolder$2(NewWest3Adapter.ActVideoViewHolder holder) {
        this.holder = holder;
    }

    // Deletes the item on the server, releases its video player and removes it from the list.
    static final void onClick_aroundBody0(NewWest3Adapter$ActVideoViewHolder$2 listener, DialogInterface dialog, int which, JoinPoint joinPoint) {
        dialog.dismiss();
        // Token and uid travel as one cookie-style string; for example, token abc and uid 7 give
        // "access_token=abc;uid=7;".
        listener.holder.adapter.createActPresenter.dynDelete("application/x-www-form-urlencoded", "access_token=" + listener.holder.adapter.access_token + ";uid=" + listener.holder.adapter.uid + ";", "" + listener.holder.newWestArt.getId());
        listener.holder.adapter.delId = String.valueOf(listener.holder.newWestArt.getId());
        // This reads the item at the current position, so it must come before the remove below;
        // the player is released only when the video URL is non-empty.
        if (!TextUtils.isEmpty(listener.holder.adapter.dataList.get(listener.holder.getLayoutPosition()).getVideo().getVideo_url())) {
            listener.holder.videoView.release();
        }
        // The row is dropped and the whole list redrawn after the player is handled, so the
        // position still matched this item during the check.
        listener.holder.adapter.dataList.remove(listener.holder.getLayoutPosition());
        listener.holder.adapter.notifyDataSetChanged();
    }

    static {
        NewWest3Adapter$ActVideoViewHolder$2.ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NewWest3Adapter.java", NewWest3Adapter$ActVideoViewHolder$2.class);
        // Describes the public void onClick(DialogInterface, int) execution that each join point
        // refers to.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.NewWest3Adapter$ActVideoViewHolder$2", "android.content.DialogInterface:int", "dialog:which", "", "void"), 2068);
    }

    @Override  // android.content.DialogInterface$OnClickListener
    @SingleClick(0)
    public void onClick(DialogInterface dialog, int which) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, dialog, Conversions.intObject(which));
            // The array order (listener, dialog, boxed which, join point) must match the casts in
            // the closure's run method.
            SingleClickAspect.aspectOf().aroundJoinPoint(new NewWest3Adapter$ActVideoViewHolder$2$AjcClosure1(new Object[]{this, dialog, Conversions.intObject(which), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure lets any caught Throwable pass out of onClick without being declared.
        throw (T) thrown;
    }
}
