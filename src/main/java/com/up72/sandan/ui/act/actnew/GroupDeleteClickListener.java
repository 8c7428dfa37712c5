/*
 * Handles a button click on the dialog that deletes the post shown by an ActGroupViewHolder, and
 * routes the click through SingleClickAspect first. onClick packs itself, the dialog, which and a
 * join point into a GroupDeleteClickClosure. If the aspect proceeds, onClickBody dismisses the
 * dialog, sends the delete request and drops the row from the adapter.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// 删除本条动态
class GroupDeleteClickListener implements DialogInterface.OnClickListener {
        /**
         * Built once in the static initializer, so it exists before any onClick call. Every join
         * point for onClick reuses it.
         */
        private static JoinPoint.StaticPart staticPart;
        final NewWest3Adapter.ActGroupViewHolder holder;

        static {
            initStaticPart();
        }

        private static void initStaticPart() {
            Factory factory = new Factory("NewWest3Adapter.java", GroupDeleteClickListener.class);
            staticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.up72.sandan.ui.act.actnew.GroupDeleteClickListener",
                    "android.content.DialogInterface:int", "dialog:which", "", "void"), 1682);
        }

        GroupDeleteClickListener(NewWest3Adapter.ActGroupViewHolder holder){
            this.holder=holder;
        }
        // 经 SingleClickAspect 防重复点击后执行 onClickBody
        @SingleClick(0)
        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, dialog, Conversions.intObject(which));
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                Object[] args = {this, dialog, Conversions.intObject(which), joinPoint};
                aspect.aroundJoinPoint(new GroupDeleteClickClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
        static final void onClickBody(GroupDeleteClickListener originView,DialogInterface dialog, int which, JoinPoint joinPoint){
            NewWest3Adapter.ActGroupViewHolder holder = originView.holder;
            dialog.dismiss();
            // The post id is read here, before the row is removed. For token T and uid 7, the
            // second argument is access_token=T;uid=7;.
            holder.adapter.createActPresenter.dynDelete("application/x-www-form-urlencoded",
                    "access_token=" + holder.adapter.access_token + ";uid=" + holder.adapter.uid + ";", holder.newWestArt.getId() + "");
            holder.adapter.delId = String.valueOf(holder.newWestArt.getId());
            // Removes the item at the holder's current layout position, then redraws the whole
            // list.
            holder.adapter.dataList.remove(holder.getLayoutPosition());
            holder.adapter.notifyDataSetChanged();
        }

        /**
         * The unchecked cast to the inferred T lets onClick pass on a checked Throwable without
         * declaring it. The RuntimeException return type only lets callers write throw
         * rethrow(...).
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
