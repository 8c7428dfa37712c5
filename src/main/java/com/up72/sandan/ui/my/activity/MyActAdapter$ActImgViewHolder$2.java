/*
 * Handles the confirm button of a dialog that deletes an image activity. onClick boxes the button
 * index, builds a join point and hands a closure to SingleClickAspect. When the aspect proceeds,
 * onClick_aroundBody0 dismisses the dialog, records the row position and sends a delete request
 * through the adapter's presenter. It then stores the deleted id on the adapter, but it does not
 * change the adapter's list here.
 */
package com.up72.sandan.ui.my.activity;

import android.content.DialogInterface;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MyActAdapter$ActImgViewHolder$2 implements DialogInterface.OnClickListener {
        /**
         * Set once by the static initializer; every click's join point is built from it.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;

        final MyActAdapter.ActImgViewHolder holder;

        static {
            ajc$preClinit();
        }

        // Builds the static join point describing onClick(DialogInterface, int) for the click aspect.
        private static void ajc$preClinit() {
            Factory factory = new Factory("MyActAdapter.java", MyActAdapter$ActImgViewHolder$2.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.activity.MyActAdapter$ActImgViewHolder$2",
                    "android.content.DialogInterface:int", "dialog:which", "", "void"), 775);
        }

        MyActAdapter$ActImgViewHolder$2(MyActAdapter.ActImgViewHolder holder) {
            this.holder = holder;
        }

        @Override
        @SingleClick(0)
        public void onClick(DialogInterface dialog, int which) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, dialog, Conversions.intObject(which));
                SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
                // The state array's order must match what the closure's run method unpacks:
                // listener, dialog, boxed which, then join point.
                singleClickAspect.aroundJoinPoint(new MyActAdapter$ActImgViewHolder$2$AjcClosure1(new Object[]{this, dialog, Conversions.intObject(which), joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

    // Original click body, invoked by the aspect through the closure.
    static final void onClick_aroundBody0(MyActAdapter$ActImgViewHolder$2 imgDeleteClickListener, DialogInterface dialog, int which, JoinPoint joinPoint) {
        dialog.dismiss();
        imgDeleteClickListener.holder.adapter.clickPosition = imgDeleteClickListener.holder.getLayoutPosition();
        // The second argument packs the credentials into one string, so token abc with uid 7 gives
        // "access_token=abc;uid=7;". The item id is passed as its decimal text.
        imgDeleteClickListener.holder.adapter.createActPresenter.dynDelete("application/x-www-form-urlencoded", "access_token=" + imgDeleteClickListener.holder.adapter.access_token + ";uid=" + imgDeleteClickListener.holder.adapter.uid + ";", imgDeleteClickListener.holder.myActList.getId() + "");
        // delId is written after the request call and holds the id just sent, so 42 becomes "42".
        imgDeleteClickListener.holder.adapter.delId = String.valueOf(imgDeleteClickListener.holder.myActList.getId());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
