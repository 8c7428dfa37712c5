/*
 * Handles the confirm button of a delete dialog for a group row. onClick builds an AspectJ join
 * point and hands a closure to SingleClickAspect's around advice. If that advice proceeds, the
 * closure calls handleClick, which dismisses the dialog, asks the adapter's presenter to delete
 * the row's item by id, records that id in the adapter and drops the row from the shown list. The
 * static join-point description is built once when the class loads and shared by every instance.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ActGroupDeleteClickListener implements DialogInterface.OnClickListener {
    final NewWest2Adapter.ActGroupViewHolder holder;

    ActGroupDeleteClickListener(NewWest2Adapter.ActGroupViewHolder holder) {
        this.holder = holder;
    }

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("NewWest2Adapter.java", ActGroupDeleteClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.up72.sandan.ui.act.actnew.NewWest2Adapter$ActGroupViewHolder$4",
                "android.content.DialogInterface:int", "dialog:which", "",
                "void"), 1549);
    }

    static final void handleClick(ActGroupDeleteClickListener listener, DialogInterface dialog,
                                  int which, JoinPoint point) {
        dialog.dismiss();
        // The second argument is built as access_token=<token>;uid=<uid>;, so token abc and uid 7
        // give access_token=abc;uid=7;. The id becomes a string by concatenation with an empty
        // string.
        listener.holder.adapter.createActPresenter.dynDelete("application/x-www-form-urlencoded",
                "access_token=" + listener.holder.adapter.access_token + ";uid=" + listener.holder.adapter.uid + ";",
                listener.holder.newWestArt.getId() + "");
        listener.holder.adapter.delId = listener.holder.newWestArt.getId() + "";
        // The id is read above, before the row leaves dataList. notifyDataSetChanged then redraws
        // the whole list rather than one item.
        listener.holder.adapter.dataList.remove(listener.holder.getLayoutPosition());
        listener.holder.adapter.notifyDataSetChanged();
    }

    @SingleClick(0)
    public void onClick(DialogInterface dialog, int which) {
        try {
            JoinPoint point=Factory.makeJP(joinPoint,this,this,dialog,Conversions.intObject(which));
            SingleClickAspect aspect=SingleClickAspect.aspectOf();
            Object[] args=new Object[]{this,dialog,Conversions.intObject(which),point};
            aspect.aroundJoinPoint((new NewWest2Adapter$ActGroupViewHolder$4$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows whatever the aspect throws without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart joinPoint;

}
