/*
 * Opens the detail screen for a group row's post when its item view is clicked, with the click
 * passed through SingleClickAspect's around advice. onClick combines the static join point made
 * once in the class initializer with this call's view. It wraps both, together with this listener,
 * in a closure for the aspect. The navigation in onClickBody happens only if the advice proceeds
 * on that closure.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActAdapter$GroupViewHolder$1 implements View.OnClickListener {
    /**
     * Filled by the constructor; onClickBody reads followerlist and dynamic from the holder and
     * the Context from itemView.
     */
    final ActAdapter.GroupViewHolder holder;
    final ActAdapter adapter;
    final View itemView;

    // Runs onClickBody through the around advice of SingleClickAspect.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The advice only sees the ProceedingJoinPoint, so the closure carries everything
            // onClickBody needs.
            ProceedingJoinPoint processingJoinPointx = new ActAdapter$GroupViewHolder$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            aspect.aroundJoinPoint(processingJoinPointx);
        } catch (Throwable throwable) {
            // Propagates any Throwable unchanged, checked or not.
            throw rethrow(throwable);
        }
    }

    private static final JoinPoint.StaticPart clickJoinPoint;

    static {
        Factory factory = new Factory("ActAdapter.java", ActAdapter$GroupViewHolder$1.class);
        // Created once per class and shared by every click on this listener.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActAdapter$GroupViewHolder$1", "android.view.View", "view", "", "void"), 806);
    }

    ActAdapter$GroupViewHolder$1(ActAdapter.GroupViewHolder holder, ActAdapter adapter, View view) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemView = view;
        return;
    }

    static final void onClickBody(ActAdapter$GroupViewHolder$1 listener, View view, JoinPoint joinPoint) {
        // The view and join point are not read. The id reaches the route as a string, so 42
        // becomes "42".
        RouteManager.getInstance().toActDetails(listener.itemView.getContext(), listener.holder.followerlist.getUid(),  ""+listener.holder.followerlist.getId(),listener.holder.dynamic);
    }

    /**
     * The erased cast to T lets a checked Throwable leave onClick without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
