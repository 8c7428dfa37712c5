/*
 * Handler for the dialog that deletes a group item, sent through SingleClickAspect in the same way
 * as the item's click listeners. onClick boxes the button index with Conversions.intObject and
 * builds a join point from the static part created when the class loads. It then passes a closure
 * holding all the arguments to aroundJoinPoint, and onClickBody runs only if the aspect proceeds.
 * onClickBody dismisses the dialog, asks the presenter to delete the item, records delId and
 * removes the row from the local list.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class Recommend2Adapter$ActGroupViewHolder$3 implements DialogInterface.OnClickListener {
    /**
     * Set once by the static block and shared by every instance of this handler.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final Recommend2Adapter.ActGroupViewHolder holder;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("Recommend2Adapter.java", Recommend2Adapter$ActGroupViewHolder$3.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.Recommend2Adapter$ActGroupViewHolder$3", "android.content.DialogInterface:int", "dialog:which", "", "void"), 1652);
    }

    Recommend2Adapter$ActGroupViewHolder$3(Recommend2Adapter.ActGroupViewHolder actGroupViewHolder) {
        this.holder = actGroupViewHolder;
    }

    static final void onClickBody(Recommend2Adapter$ActGroupViewHolder$3 listener, DialogInterface dialogInterface, int i, JoinPoint joinPoint) {
        dialogInterface.dismiss();
        // The second argument joins access_token and uid with semicolons; for example, token abc
        // and uid 7 give "access_token=abc;uid=7;".
        listener.holder.adapter.createActPresenter.dynDelete("application/x-www-form-urlencoded", "access_token=" + listener.holder.adapter.access_token + ";uid=" + listener.holder.adapter.uid + ";", listener.holder.recommendart.getId() + "");
        listener.holder.adapter.delId = String.valueOf(listener.holder.recommendart.getId());
        // The row is removed locally right after dynDelete is called, at the holder's current
        // layout position; notifyDataSetChanged then redraws the whole list.
        listener.holder.adapter.dataList.remove(listener.holder.getLayoutPosition());
        listener.holder.adapter.notifyDataSetChanged();
    }

    @Override
    @SingleClick(0)
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, dialogInterface, Conversions.intObject(i));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint closureJoinPoint = new Recommend2Adapter$ActGroupViewHolder$3$AjcClosure1(new Object[]{this, dialogInterface, Conversions.intObject(i), joinPoint}).linkClosureAndJoinPoint(69648);
            aspect.aroundJoinPoint(closureJoinPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
