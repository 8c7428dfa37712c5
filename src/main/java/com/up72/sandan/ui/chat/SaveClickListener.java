/*
 * Handles taps on the save button of SelectSdUserActivity. Each click is routed through the
 * single-click aspect, which reaches handleClick through SaveClickClosure. The static part of the
 * join point is built once when the class loads and is reused for every click. handleClick sends
 * the share message to the picked users, or asks for a pick when none are selected.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SaveClickListener implements View.OnClickListener {
    final SelectSdUserActivity activity;

    SaveClickListener(SelectSdUserActivity activity) {
        this.activity = activity;
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectSdUserActivity.java", SaveClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.SelectSdUserActivity$3", "android.view.View", "view", "", "void"), 180);
    }

    static final void handleClick(SaveClickListener saveClickListener, View view, JoinPoint joinPoint) {
        if (saveClickListener.activity.sandanUserModels.size() > 0) {
                    saveClickListener.activity.showLoading();
                    saveClickListener.activity.sendMessage();
                }else{
                    saveClickListener.activity.showToast("请选择弹友");
                }
    }

    @Override
    public void onClick(View view) {
        try {
            // Each click gets a fresh join point with this listener as both this and target and
            // the view as its argument; {this, view, joinPoint} must stay in the order
            // SaveClickClosure.run casts it.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] closureState = {this, view, joinPoint};
            singleClickAspect.aroundJoinPoint(new SaveClickClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // aroundJoinPoint declares Throwable, which onClick cannot, so rethrow passes the
            // throwable on unchanged.
            throw rethrow(throwable);
        }
    }

    // 不包装地重新抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
