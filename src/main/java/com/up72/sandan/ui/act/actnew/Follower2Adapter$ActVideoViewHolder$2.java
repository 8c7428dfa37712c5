/*
 * Confirms deletion of a video post from a dialog button. onClick wraps its arguments in a join
 * point and a closure for SingleClickAspect's around advice. When the advice proceeds,
 * onClick_aroundBody0 dismisses the dialog, requests deletion through the adapter's presenter and
 * records the id in delId. It then drops the row from the adapter's list and refreshes the whole
 * list.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class Follower2Adapter$ActVideoViewHolder$2 implements DialogInterface.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final Follower2Adapter.ActVideoViewHolder holder;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("Follower2Adapter.java", Follower2Adapter$ActVideoViewHolder$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.Follower2Adapter$ActVideoViewHolder$2", "android.content.DialogInterface:int", "dialog:which", "", "void"), 2023);
    }

    Follower2Adapter$ActVideoViewHolder$2(Follower2Adapter.ActVideoViewHolder actVideoViewHolder) {
        this.holder = actVideoViewHolder;
    }

    @Override
    @SingleClick(0)
    public void onClick(DialogInterface dialog, int which) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, dialog, Conversions.intObject(which));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The boxed which at index 2 is unboxed again by the closure, so the index layout here
            // and in run must match.
            Object[] state = new Object[]{this, dialog, Conversions.intObject(which), joinPoint};
            aspect.aroundJoinPoint(new Follower2Adapter$ActVideoViewHolder$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Propagates any throwable from the advice without wrapping it.
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(Follower2Adapter$ActVideoViewHolder$2 listener, DialogInterface dialog, int which, JoinPoint joinPoint) {
        dialog.dismiss();
        // Sends the same cookie-style credential string as the image delete path,
        // access_token=<token>;uid=<uid>;, with the post id as a String.
        listener.holder.adapter.createActPresenter.dynDelete("application/x-www-form-urlencoded", "access_token=" + listener.holder.adapter.access_token + ";uid=" + listener.holder.adapter.uid + ";", "" + listener.holder.followerAct.getId());
        listener.holder.adapter.delId = listener.holder.followerAct.getId();
        // Removes directly from dataList at the holder's layout position. This assumes the layout
        // position equals the row's index in dataList.
        listener.holder.adapter.dataList.remove(listener.holder.getLayoutPosition());
        // A full refresh rebinds every row, so all positions are recomputed after the removal.
        listener.holder.adapter.notifyDataSetChanged();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
