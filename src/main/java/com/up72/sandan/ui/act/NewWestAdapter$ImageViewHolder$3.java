/*
 * Handles a dialog button click by closing the dialog and calling artDestoy on the presenter
 * reached through holder.this$0 for the holder's item. onClick boxes the button index and bundles
 * it with this listener, the dialog and a join point into
 * NewWestAdapter$ImageViewHolder$3$AjcClosure1. It hands that closure to SingleClickAspect, and
 * onClick_aroundBody0 runs only when the aspect calls it.
 */
package com.up72.sandan.ui.act;

import android.content.DialogInterface;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class NewWestAdapter$ImageViewHolder$3 implements DialogInterface.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final NewWestAdapter.ImageViewHolder holder;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NewWestAdapter.java", NewWestAdapter$ImageViewHolder$3.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.NewWestAdapter$ImageViewHolder$3", "android.content.DialogInterface:int", "dialog:which", "", "void"), 547);
    }

    NewWestAdapter$ImageViewHolder$3(NewWestAdapter.ImageViewHolder imageViewHolder) {
        this.holder = imageViewHolder;
    }

    // The click body runs through SingleClickAspect.
    @Override
    @SingleClick(0)
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, dialogInterface, Conversions.intObject(i));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The button index is boxed with Conversions.intObject because closure state is an
            // Object array.
            aspect.aroundJoinPoint(new NewWestAdapter$ImageViewHolder$3$AjcClosure1(new Object[]{this, dialogInterface, Conversions.intObject(i), point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(NewWestAdapter$ImageViewHolder$3 listener, DialogInterface dialogInterface, int i, JoinPoint joinPoint) {
        // The button index is never checked, so any button wired here dismisses the dialog and
        // sends the request. The dialog is closed first, so it is already gone if the call throws.
        dialogInterface.dismiss();
        // The second argument is key=value pairs, each ending in a semicolon; for example, token
        // abc and uid 7 give "access_token=abc;uid=7;". The item id is passed as a string.
        listener.holder.this$0.artDestoyPresenter.artDestoy("application/x-www-form-urlencoded", "access_token=" + listener.holder.this$0.access_token + ";uid=" + listener.holder.this$0.uid + ";", "" + listener.holder.newWestList.getId());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
