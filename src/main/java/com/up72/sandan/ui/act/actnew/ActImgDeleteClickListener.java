/*
 * Runs the confirm action of a delete dialog for an image row. onClick wraps its arguments and a
 * join point in a closure for SingleClickAspect. handleClick is reached only if that advice
 * proceeds; it dismisses the dialog, requests deletion of the row's item id, stores the id as the
 * adapter's delId, and removes the row at its layout position before refreshing the list.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ActImgDeleteClickListener implements DialogInterface.OnClickListener {
   final NewWest2Adapter.ActImgViewHolder holder;

    ActImgDeleteClickListener(NewWest2Adapter.ActImgViewHolder holder) {
        this.holder = holder;
    }

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("NewWest2Adapter.java", ActImgDeleteClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.up72.sandan.ui.act.actnew.NewWest2Adapter$ActImgViewHolder$3",
                "android.content.DialogInterface:int",
                "dialog:which", "", "void"), 759);
    }

    static final void handleClick(ActImgDeleteClickListener listener, DialogInterface dialog, int which, JoinPoint point) {
        dialog.dismiss();
        listener.holder.adapter.createActPresenter.dynDelete("application/x-www-form-urlencoded",
                "access_token=" + listener.holder.adapter.access_token + ";uid=" + listener.holder.adapter.uid + ";", listener.holder.newWestArt.getId() + "");
        listener.holder.adapter.delId = listener.holder.newWestArt.getId() + "";
        listener.holder.adapter.dataList.remove(listener.holder.getLayoutPosition());
        listener.holder.adapter.notifyDataSetChanged();
    }

    @Override
    @SingleClick(0)
    public void onClick(DialogInterface dialog, int which) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, dialog, Conversions.intObject(which));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, dialog, Conversions.intObject(which), point};
            // The args array order is listener, dialog, boxed which, join point. It must match the
            // indices the closure's run method reads back.
            aspect.aroundJoinPoint((new NewWest2Adapter$ActImgViewHolder$3$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // T is inferred as RuntimeException here, so checked Throwables from aroundJoinPoint
            // pass through without a throws clause on onClick. rethrow never returns, and the
            // throw in front of it only ends the path.
            throw rethrow(throwable);
        }
    }

    // Rethrows whatever the aspect throws without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * It has no initializer, so it keeps the value the earlier static block assigned.
     */
    private static JoinPoint.StaticPart joinPoint;
}
