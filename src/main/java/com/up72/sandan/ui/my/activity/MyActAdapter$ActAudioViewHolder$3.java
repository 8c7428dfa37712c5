/*
 * Confirmation-dialog listener that deletes an audio item. A click closes the dialog, asks the
 * adapter's createActPresenter to delete the item by id, then stores that id on the adapter as
 * delId. onClick boxes the button index, builds a join point and wraps both in
 * MyActAdapter$ActAudioViewHolder$3$AjcClosure1, then passes the closure to SingleClickAspect's
 * around advice. handleClick, and so the delete, runs only if that advice proceeds.
 */
package com.up72.sandan.ui.my.activity;

import android.content.DialogInterface;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MyActAdapter$ActAudioViewHolder$3 implements DialogInterface.OnClickListener {
    /**
     * Set once in the static initializer; its signature records both onClick parameters, dialog
     * and which.
     */
    private static JoinPoint.StaticPart clickStaticPart;
    final MyActAdapter.ActAudioViewHolder holder;

    static {
        initStaticParts();
    }

    // Describes the onClick execution join point handed to SingleClickAspect.
    private static void initStaticParts() {
        Factory factory = new Factory("MyActAdapter.java", MyActAdapter$ActAudioViewHolder$3.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.up72.sandan.ui.my.activity.MyActAdapter$ActAudioViewHolder$3",
                        "android.content.DialogInterface:int", "dialog:which", "", "void"), 1193);
    }

    MyActAdapter$ActAudioViewHolder$3(MyActAdapter.ActAudioViewHolder holder) {
        this.holder = holder;
    }

    static final void handleClick(MyActAdapter$ActAudioViewHolder$3 wrapper, DialogInterface dialog, int which,
            JoinPoint joinPoint) {
        // The dialog is closed before the request is made.
        dialog.dismiss();
        // The second argument has the form "access_token=<token>;uid=<uid>;", built from adapter
        // fields. The item id is sent as a decimal string.
        wrapper.holder.adapter.createActPresenter.dynDelete("application/x-www-form-urlencoded", "access_token=" + wrapper.holder.adapter.access_token + ";uid=" + wrapper.holder.adapter.uid + ";", wrapper.holder.myActList.getId() + "");
        // delId is written after dynDelete returns, so any code run during that call still sees
        // the previous value.
        wrapper.holder.adapter.delId = String.valueOf(wrapper.holder.myActList.getId());
    }

    @SingleClick(0)
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // which is boxed with Conversions.intObject because both the join point arguments and
            // the state array hold Objects.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, dialog, Conversions.intObject(which));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, dialog, Conversions.intObject(which), joinPoint};
            aspect.aroundJoinPoint(new MyActAdapter$ActAudioViewHolder$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables escape unwrapped through the erased cast in sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
