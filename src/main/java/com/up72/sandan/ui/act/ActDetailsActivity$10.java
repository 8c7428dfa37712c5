/*
 * Handles the reply icon tap by scrolling the activity's list either to its first item or to the
 * item at index 1, alternating on each tap through the activity's isTop flag. onClick builds a
 * join point for the tap and passes a closure to SingleClickAspect's around advice.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActDetailsActivity$10 implements View.OnClickListener {
    /**
     * Built once by preClinit from the static initializer, so it is ready before any onClick needs
     * it.
     */
    private static JoinPoint.StaticPart tjp = null;
    final ActDetailsActivity activity;

    static {
        preClinit();
    }

    ActDetailsActivity$10(ActDetailsActivity activity) {
        this.activity = activity;
    }

    private static void preClinit() {
        Factory factory = new Factory("ActDetailsActivity.java", ActDetailsActivity$10.class);
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActDetailsActivity$10", "android.view.View", "v", "", "void"), 547);
    }

    static final void onClick_aroundBody0(ActDetailsActivity$10 listener, View v, JoinPoint joinPoint) {
        // The first tap finds isTop false, sets it true and brings index 1 to the top; the next
        // tap clears it and returns to index 0. The cast holds because initView installs a
        // LinearLayoutManager.
        if (listener.activity.isTop) {
            listener.activity.isTop = false;
            ((LinearLayoutManager) listener.activity.recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            return;
        }
        listener.activity.isTop = true;
        ((LinearLayoutManager) listener.activity.recyclerView.getLayoutManager()).scrollToPositionWithOffset(1, 0);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            // The body runs only if the advice proceeds this closure; the listener, view and join
            // point travel in its state array.
            aspect.aroundJoinPoint(new ActDetailsActivity$10$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows any Throwable as it is; the unchecked cast to T lets checked exceptions leave
     * onClick without being wrapped or declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
