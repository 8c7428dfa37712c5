/*
 * Handles a tap on a row's join button. onClick wraps itself, the view and an AspectJ join point
 * in a ShareGroupJoinClickClosure and hands it to SingleClickAspect's around advice. When that
 * advice proceeds, handleClick posts a JION_GROUP ClickEvent carrying the holder's current group.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.event.ClickEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

class ShareGroupJoinClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ShareGroupJoinClickListener.staticPart, this, this, view);
            ShareGroupJoinClickClosure closure = new ShareGroupJoinClickClosure(new Object[]{this, view, joinPoint});
            SingleClickAspect.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Built once in the static initializer, before any click can run.
     */
    private static JoinPoint.StaticPart staticPart = null;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("ShareGroupAdapter.java", ShareGroupJoinClickListener.class);
        staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.ShareGroupAdapter$HotViewHolder$2", "android.view.View", "view", "", "void"), 116);
    }

    final ShareGroupAdapter.HotViewHolder holder;

    final ShareGroupAdapter adapter;

    ShareGroupJoinClickListener(ShareGroupAdapter.HotViewHolder holder, ShareGroupAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * Sends the group bound at tap time, so recycling never makes a stale row's group join.
     */
    static final void handleClick(ShareGroupJoinClickListener listener, View view, JoinPoint joinPoint) {
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.JION_GROUP, null, listener.holder.GroupModel));
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
