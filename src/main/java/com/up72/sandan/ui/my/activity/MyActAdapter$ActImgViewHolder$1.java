/*
 * Handles a tap on an image activity item by sending the click through the single-click aspect
 * before the real body runs. onClick packs the listener, the view and a join point into a closure
 * and passes it to SingleClickAspect.aroundJoinPoint. If the aspect proceeds, the closure calls
 * onClick_aroundBody0, which stores the tapped row's position on the adapter and opens the
 * activity detail screen through RouteManager.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyActAdapter$ActImgViewHolder$1 implements View.OnClickListener {
        /**
         * Filled once by the static initializer, so it is set before any click builds a join point
         * from it.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;

        final MyActAdapter.ActImgViewHolder holder;

        final MyActAdapter adapter;

        final View itemView;

        static {
            ajc$preClinit();
        }

        // Builds the static join point describing onClick(View) for the click aspect.
        private static void ajc$preClinit() {
            Factory factory = new Factory("MyActAdapter.java", MyActAdapter$ActImgViewHolder$1.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.activity.MyActAdapter$ActImgViewHolder$1",
                    "android.view.View", "v", "", "void"), 469);
        }

        MyActAdapter$ActImgViewHolder$1(MyActAdapter.ActImgViewHolder holder, MyActAdapter adapter, View itemView) {
            this.holder = holder;
            this.adapter = adapter;
            this.itemView = itemView;
        }

        @Override
        public void onClick(View v) {
            try {
                // Each click gets a new join point, with this listener as both this and target and
                // the clicked view as its only argument.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
                SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
                singleClickAspect.aroundJoinPoint(new MyActAdapter$ActImgViewHolder$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

    // Original click body, invoked by the aspect through the closure.
    static final void onClick_aroundBody0(MyActAdapter$ActImgViewHolder$1 imgClickListener, View view, JoinPoint joinPoint) {
        // The position is read from the holder when the tap happens, not when the row was bound,
        // and is stored on the holder's adapter.
        imgClickListener.holder.adapter.clickPosition = imgClickListener.holder.getLayoutPosition();
        // The numeric id becomes text by concatenation, so id 42 is passed as "42"; the last
        // argument is an empty string.
        RouteManager.getInstance().toActDetails(imgClickListener.itemView.getContext(), imgClickListener.holder.myActList.getUid(), imgClickListener.holder.myActList.getId() + "", imgClickListener.holder.dynamic, imgClickListener.holder.adapter.visitType, "");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged. The return type lets callers
        // write throw rethrow(...), which ends the catch branch for the compiler.
        throw (T) thrown;
    }
}
