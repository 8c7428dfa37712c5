/*
 * Confirms a delete from a dialog for an image item. It closes the dialog, calls dynDelete on the
 * adapter's presenter with the item's id, and records that id as delId. onClick does not run this
 * work directly. It boxes the index, builds the join point and closure state, and leaves the
 * decision to SingleClickAspect; the body in onClick_aroundBody0 runs only if the aspect proceeds.
 */
package com.up72.sandan.ui.act;

import android.content.DialogInterface;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

    class ActDetailsAdapter$ImageViewHolder$1 implements DialogInterface.OnClickListener {
        private static JoinPoint.StaticPart onClickStaticPart;
        /**
         * Image holder that supplies the item id and, through its adapter, the presenter and
         * credentials.
         */
        final /* synthetic */ ActDetailsAdapter.ImageViewHolder holder;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("ActDetailsAdapter.java", ActDetailsAdapter$ImageViewHolder$1.class);
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActDetailsAdapter$ImageViewHolder$1",
                            "android.content.DialogInterface:int", "dialog:which", "", "void"), 709);
        }

        ActDetailsAdapter$ImageViewHolder$1(ActDetailsAdapter.ImageViewHolder holder) {
            this.holder = holder;
        }

        static final void onClick_aroundBody0(ActDetailsAdapter$ImageViewHolder$1 listener, DialogInterface dialog, int which,
                JoinPoint joinPoint) {
            // Closing the dialog comes first, so it is gone before the request is sent.
            dialog.dismiss();
            // The header text joins token and uid as "access_token=T;uid=U;", for example
            // "access_token=abc;uid=7;"; the id is sent as text.
            listener.holder.this$0.createActPresenter.dynDelete("application/x-www-form-urlencoded", "access_token=" + listener.holder.this$0.access_token + ";uid=" + listener.holder.this$0.uid + ";", listener.holder.actModel.getId() + "");
            // Holds the same id as the request, written after the call is made.
            listener.holder.this$0.delId = (String.valueOf(listener.holder.actModel.getId()));
        }

        @Override
        @SingleClick(0)
        public void onClick(DialogInterface dialog, int which) {
            // The click body runs through SingleClickAspect, which filters repeated clicks
            try {
                // Boxing which lets the index go into the join point and the Object state array.
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, dialog, Conversions.intObject(which));
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                Object[] state = {this, dialog, Conversions.intObject(which), joinPoint};
                aspect.aroundJoinPoint(new ActDetailsAdapter$ImageViewHolder$1$AjcClosure1(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
