/*
 * Handles confirmation of an image item's deletion in a dialog. onClick does not act directly: it
 * builds a join point from the static descriptor, wraps its arguments in a closure and passes both
 * to SingleClickAspect. Only when the aspect proceeds does onClick_aroundBody0 run, which sends
 * the delete request, records the id and drops the row from the adapter's list. The class
 * initializer sets up the descriptor, so it already exists before any click can read it.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class NewWest3Adapter$ActImgViewHolder$2 implements DialogInterface.OnClickListener {
    /**
     * Static descriptor of the onClick execution, shared by every join point this class creates;
     * it is filled in by ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final NewWest3Adapter.ActImgViewHolder holder;

    NewWest3Adapter$ActImgViewHolder$2(NewWest3Adapter.ActImgViewHolder holder) {
        this.holder = holder;
    }

    // Deletes the item on the server and removes it from the list.
    static final void onClick_aroundBody0(NewWest3Adapter$ActImgViewHolder$2 listener, DialogInterface dialog, int which, JoinPoint joinPoint) {
        dialog.dismiss();
        // The second argument packs token and uid into one cookie-style string; for example, token
        // abc and uid 7 give "access_token=abc;uid=7;", and the item id is passed as text.
        listener.holder.adapter.createActPresenter.dynDelete("application/x-www-form-urlencoded", "access_token=" + listener.holder.adapter.access_token + ";uid=" + listener.holder.adapter.uid + ";", "" + listener.holder.newWestArt.getId());
        listener.holder.adapter.delId = String.valueOf(listener.holder.newWestArt.getId());
        // Removal uses the holder's current layout position, so it must still point at this item;
        // notifyDataSetChanged then redraws the whole list.
        listener.holder.adapter.dataList.remove(listener.holder.getLayoutPosition());
        listener.holder.adapter.notifyDataSetChanged();
    }

    static {
        NewWest3Adapter$ActImgViewHolder$2.ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NewWest3Adapter.java", NewWest3Adapter$ActImgViewHolder$2.class);
        // Describes the public void onClick(DialogInterface, int) execution, naming its parameter
        // types and names.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.NewWest3Adapter$ActImgViewHolder$2", "android.content.DialogInterface:int", "dialog:which", "", "void"), 833);
    }

    @Override  // android.content.DialogInterface$OnClickListener
    @SingleClick(0)
    public void onClick(DialogInterface dialog, int which) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, dialog, Conversions.intObject(which));
            // The state array order (listener, dialog, boxed which, join point) must match the
            // casts in the closure's run method.
            SingleClickAspect.aspectOf().aroundJoinPoint(new NewWest3Adapter$ActImgViewHolder$2$AjcClosure1(new Object[]{this, dialog, Conversions.intObject(which), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure lets this throw any caught Throwable, checked or not, without declaring
        // it on onClick.
        throw (T) thrown;
    }
}
