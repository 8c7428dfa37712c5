package com.up72.sandan.ui.act.actnew;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 点击事件
class AudioItemClickListener implements View.OnClickListener {
        /**
         * Built once by the static initializer, before any click, and shared by every onClick
         * call.
         */
        private static JoinPoint.StaticPart staticPart;
        final NewWest3Adapter.ActAudioViewHolder holder;
        final NewWest3Adapter adapter;
        final View itemView;

        static {
            initStaticPart();
        }

        private static void initStaticPart() {
            Factory factory = new Factory("NewWest3Adapter.java", AudioItemClickListener.class);
            staticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.up72.sandan.ui.act.actnew.AudioItemClickListener", "android.view.View", "view", "",
                    "void"), 950);
        }

        AudioItemClickListener(NewWest3Adapter.ActAudioViewHolder holder, NewWest3Adapter adapter, View itemView){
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
                // Element order must match the casts in AudioItemClickClosure.run.
                Object[] args = {this, v, joinPoint};
                // The body runs only through this closure, so the aspect decides whether
                // onClickBody runs for a click.
                aspect.aroundJoinPoint(new AudioItemClickClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Rethrows the same throwable unwrapped.
                throw rethrow(throwable);
            }
        }
        static final void onClickBody(AudioItemClickListener originView,View view, JoinPoint joinPoint){
            int id = originView.holder.newWestArt.getId();
            // Stores the clicked row's position on the adapter before navigating.
            originView.adapter.clickPosition = originView.holder.getLayoutPosition();
            // The id is passed as a string, e.g. 42 becomes "42".
            RouteManager.getInstance().toActDetails(originView.itemView.getContext(), originView.holder.newWestArt.getUid(), id + "", originView.holder.dynamic, 1, "");
        }

        /**
         * Throws any Throwable, checked ones included, without wrapping. The cast is erased, and
         * the RuntimeException return type only lets callers write throw.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
