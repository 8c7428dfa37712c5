/*
 * Handles taps on emoji holders by routing each click through SingleClickAspect before calling the
 * adapter's listener. The join point's static description is built once, when the class loads.
 * Each click builds a JoinPoint and wraps it, with the listener and view, in an
 * EmojiHolderClickClosure. That closure goes to the aspect, which runs onClick_aroundBody0 only if
 * it proceeds.
 */
package com.up72.sandan.ui.chat.view.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EmojiHolderClickListener implements View.OnClickListener {

    final EmojiAdapter.EmojiHolder holder;
    final EmojiAdapter adapter;

    EmojiHolderClickListener(EmojiAdapter.EmojiHolder holder, EmojiAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EmojiAdapter.java", EmojiHolderClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.view.adapter.EmojiAdapter$EmojiHolder$1", "android.view.View", "v", "", "void"), 78);
    }

    static final void onClick_aroundBody0(EmojiHolderClickListener o, View v, JoinPoint point) {
        // Uses the holder's current text, so the value reported is the emoji bound to the holder
        // at the time of the click.
        o.adapter.listener.onItemClick(o.holder.text);
    }

    @Override
    @SingleClick(0)
    public void onClick(View v) {
        try {
            JoinPoint jp = Factory.makeJP(clickPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, v, jp};
            // The args array must keep this order, listener then view then join point, because
            // EmojiHolderClickClosure.run reads them by index.
            aspect.aroundJoinPoint(new EmojiHolderClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 不经检查地重新抛出异常 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable, checked or not, leave onClick without a
        // throws clause. The method never returns; its RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
