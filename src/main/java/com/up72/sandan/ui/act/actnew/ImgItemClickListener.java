/*
 * Opens the detail screen for the post shown by an ActImgViewHolder when its item is clicked, and
 * routes the click through SingleClickAspect. onClick wraps itself, the view and a join point in
 * an ImgItemClickClosure. If the aspect proceeds, onClickBody records the clicked position on the
 * adapter. It then calls RouteManager with the itemView's context and the post's uid and id, plus
 * the holder's dynamic value.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 点击事件
  class ImgItemClickListener implements View.OnClickListener {
        /**
         * Created once when the class loads and reused by each click's join point.
         */
        private static JoinPoint.StaticPart staticPart;
        final NewWest3Adapter.ActImgViewHolder holder;
        final View itemView;
        final NewWest3Adapter adapter;

        static {
            initStaticPart();
        }

        private static void initStaticPart() {
            Factory factory = new Factory("NewWest3Adapter.java", ImgItemClickListener.class);
            staticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.up72.sandan.ui.act.actnew.ImgItemClickListener", "android.view.View", "v", "",
                    "void"), 492);
        }

        ImgItemClickListener(NewWest3Adapter.ActImgViewHolder holder, NewWest3Adapter adapter, View itemView){
            this.holder=holder;
            this.adapter=adapter;
            this.itemView=itemView;
        }
        // 经 SingleClickAspect 防重复点击后执行 onClickBody
        @Override
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                Object[] args = {this, v, joinPoint};
                aspect.aroundJoinPoint(new ImgItemClickClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void onClickBody(ImgItemClickListener originView,View view, JoinPoint joinPoint){
            // The adapter keeps the position of the last clicked row. It is taken at click time,
            // not when the holder was bound.
            originView.adapter.clickPosition = originView.holder.getLayoutPosition();
            RouteManager.getInstance().toActDetails(originView.itemView.getContext(), originView.holder.newWestArt.getUid(), originView.holder.newWestArt.getId() + "", originView.holder.dynamic, 1, "");
        }

        /**
         * Throws any Throwable on unchecked through the cast to T, because onClick cannot declare
         * checked exceptions.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
