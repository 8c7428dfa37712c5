package com.up72.sandan.ui.act.actnew;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

 // 点击状态
class GroupStatusClickListener implements View.OnClickListener {
        /**
         * Built once by the static initializer and shared by every onClick call.
         */
        private static JoinPoint.StaticPart staticPart;
        final NewWest3Adapter.ActGroupViewHolder holder;
        final NewWest3Adapter adapter;

        static {
            initStaticPart();
        }

        private static void initStaticPart() {
            Factory factory = new Factory("NewWest3Adapter.java", GroupStatusClickListener.class);
            staticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.up72.sandan.ui.act.actnew.GroupStatusClickListener", "android.view.View", "view", "",
                    "void"), 1378);
        }

        GroupStatusClickListener(NewWest3Adapter.ActGroupViewHolder holder, NewWest3Adapter adapter){
            this.holder=holder;
            this.adapter=adapter;
        }

        // 经 SingleClickAspect 防重复点击后执行 onClickBody
        @Override
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                // Element order must match the casts in GroupStatusClickClosure.run.
                Object[] args = {this, v, joinPoint};
                aspect.aroundJoinPoint(new GroupStatusClickClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
        static final void onClickBody(GroupStatusClickListener originView,View view, JoinPoint joinPoint){
            NewWest3Adapter adapter = originView.adapter;
            // Must be set first, because the request below reads the group id from selectArtModel.
            // The value stays on the adapter afterwards.
            adapter.selectArtModel = originView.holder.newWestArt;
            // The header reads like "access_token=t1;uid=7;", and the group id is sent as a
            // string.
            adapter.groupStatusPresenter.groupStatu("access_token=" + adapter.access_token + ";uid=" + adapter.uid + ";", adapter.selectArtModel.getGroup_id() + "");
        }

        /**
         * Throws any Throwable unwrapped. The return type only lets callers write throw.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
