/*
 * Confirms deletion of an image post from a dialog button. onClick packs its arguments and a join
 * point into a closure for SingleClickAspect's around advice. When the advice proceeds,
 * onClick_aroundBody0 dismisses the dialog and asks the adapter's presenter to delete the post. It
 * then records the post id in delId and removes the row at the holder's current layout position.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class Follower2Adapter$ActImgViewHolder$2 implements DialogInterface.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final Follower2Adapter.ActImgViewHolder holder;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("Follower2Adapter.java", Follower2Adapter$ActImgViewHolder$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.Follower2Adapter$ActImgViewHolder$2", "android.content.DialogInterface:int", "dialog:which", "", "void"), 826);
    }

    Follower2Adapter$ActImgViewHolder$2(Follower2Adapter.ActImgViewHolder actImgViewHolder) {
        this.holder = actImgViewHolder;
    }

    @Override
    @SingleClick(0)
    public void onClick(DialogInterface dialog, int which) {
        try {
            // which is boxed with Conversions.intObject because the join point and the state array
            // only hold objects.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, dialog, Conversions.intObject(which));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Index order here (listener, dialog, which, join point) is exactly what the closure's
            // run casts back, so the two must change together.
            Object[] state = new Object[]{this, dialog, Conversions.intObject(which), joinPoint};
            aspect.aroundJoinPoint(new Follower2Adapter$ActImgViewHolder$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(Follower2Adapter$ActImgViewHolder$2 listener, DialogInterface dialog, int which, JoinPoint joinPoint) {
        dialog.dismiss();
        // Credentials are sent as a cookie-style string, access_token=<token>;uid=<uid>; built
        // from the adapter's fields, and the post id is sent as a String.
        listener.holder.adapter.createActPresenter.dynDelete("application/x-www-form-urlencoded", "access_token=" + listener.holder.adapter.access_token + ";uid=" + listener.holder.adapter.uid + ";", "" + listener.holder.followerAct.getId());
        listener.holder.adapter.delId = listener.holder.followerAct.getId();
        // The row is removed locally in the same call that makes the request; nothing here checks
        // the outcome of the delete.
        listener.holder.adapter.remove(listener.holder.getLayoutPosition());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
