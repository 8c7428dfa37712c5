/*
 * Handles confirming the deletion of a video activity from its dialog. The click is wrapped in a
 * join point and a closure for SingleClickAspect, and only the closure's call to
 * onClick_aroundBody0 does the work. That body dismisses the dialog, asks the presenter to delete
 * the item, records its id as delId, then drops the row from the adapter's list and refreshes the
 * view.
 */
package com.up72.sandan.ui.my.activity;

import android.content.DialogInterface;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MyActAdapter$ActVideoViewHolder$1 implements DialogInterface.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Gives access to both the row's item data and its adapter.
     */
    final MyActAdapter.ActVideoViewHolder holder;

    static {
        ajc$preClinit();
    }

    // Builds the static join point describing onClick(DialogInterface, int) for the click aspect.
    private static void ajc$preClinit() {
        Factory factory = new Factory("MyActAdapter.java", MyActAdapter$ActVideoViewHolder$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.activity.MyActAdapter$ActVideoViewHolder$1",
                "android.content.DialogInterface:int", "dialog:which", "", "void"), 1953);
    }

    MyActAdapter$ActVideoViewHolder$1(MyActAdapter.ActVideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    @SingleClick(0)
    public void onClick(DialogInterface dialog, int which) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, dialog, Conversions.intObject(which));
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            singleClickAspect.aroundJoinPoint(new MyActAdapter$ActVideoViewHolder$1$AjcClosure1(new Object[]{this, dialog, Conversions.intObject(which), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Original click body, invoked by the aspect through the closure.
    static final void onClick_aroundBody0(MyActAdapter$ActVideoViewHolder$1 videoDeleteClickListener, DialogInterface dialog, int which, JoinPoint joinPoint) {
        dialog.dismiss();
        // Uses the same form content type and the same "access_token=...;uid=...;" string as the
        // image delete path.
        videoDeleteClickListener.holder.adapter.createActPresenter.dynDelete("application/x-www-form-urlencoded", "access_token=" + videoDeleteClickListener.holder.adapter.access_token + ";uid=" + videoDeleteClickListener.holder.adapter.uid + ";", videoDeleteClickListener.holder.myActList.getId() + "");
        videoDeleteClickListener.holder.adapter.delId = String.valueOf(videoDeleteClickListener.holder.myActList.getId());
        // getLayoutPosition returns an int, so List.remove(int) removes by index: position 3
        // removes the fourth element. The id was already read above, before this removal.
        videoDeleteClickListener.holder.adapter.dataList.remove(videoDeleteClickListener.holder.getLayoutPosition());
        // Redraws every row rather than only the removed one, so the rows after it move up.
        videoDeleteClickListener.holder.adapter.notifyDataSetChanged();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
