/*
 * Confirms deletion of a video row when a dialog button is pressed. onClick boxes the button
 * index, builds a JoinPoint and hands a closure to SingleClickAspect's around advice. When the
 * advice proceeds, onClickBody dismisses the dialog and asks the adapter's presenter to delete the
 * item. It then records the id in the adapter's delId, removes the row from dataList and refreshes
 * the list. The which index is never checked, so any button that reaches this listener deletes the
 * row.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class Recommend2Adapter$ActVideoViewHolder$2 implements DialogInterface.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final Recommend2Adapter.ActVideoViewHolder holder;

    static {
        initJoinPoint();
    }

    Recommend2Adapter$ActVideoViewHolder$2(Recommend2Adapter.ActVideoViewHolder actVideoViewHolder) {
        this.holder = actVideoViewHolder;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("Recommend2Adapter.java", Recommend2Adapter$ActVideoViewHolder$2.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.Recommend2Adapter$ActVideoViewHolder$2", "android.content.DialogInterface:int", "dialog:which", "", "void"), 2044);
    }

    static final void onClickBody(Recommend2Adapter$ActVideoViewHolder$2 listener, DialogInterface dialogInterface, int which, JoinPoint point) {
        dialogInterface.dismiss();
        // Credentials go in one string, "access_token=<t>;uid=<u>;", built from the adapter's
        // fields, and the item id is sent as a string.
        listener.holder.adapter.createActPresenter.dynDelete("application/x-www-form-urlencoded", "access_token=" + listener.holder.adapter.access_token + ";uid=" + listener.holder.adapter.uid + ";", "" + listener.holder.recommendart.getId());
        listener.holder.adapter.delId = String.valueOf(listener.holder.recommendart.getId());
        // Removal uses the layout position read at this moment, so it targets the row where the
        // holder currently sits. notifyDataSetChanged then redraws every shifted row.
        listener.holder.adapter.dataList.remove(listener.holder.getLayoutPosition());
        listener.holder.adapter.notifyDataSetChanged();
    }

    @Override
    @SingleClick(0)
    public void onClick(DialogInterface dialogInterface, int which) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, dialogInterface, Conversions.intObject(which));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, dialogInterface, Conversions.intObject(which), point};
            aspect.aroundJoinPoint(new Recommend2Adapter$ActVideoViewHolder$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
