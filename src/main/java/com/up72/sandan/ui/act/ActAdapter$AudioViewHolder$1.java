/*
 * Opens the detail screen for a row's post when an audio item is clicked, and routes the click
 * through the around advice of SingleClickAspect. onClick builds a runtime join point from the
 * static part prepared once in the class initializer. It then wraps this listener, the view and
 * that join point in a closure and hands the closure to the aspect. onClickBody, which does the
 * navigation, runs only if the advice proceeds on that closure.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActAdapter$AudioViewHolder$1 implements View.OnClickListener {
    /**
     * Set once by the constructor: onClickBody reads followerlist and dynamic from the holder and
     * takes the Context from itemView.
     */
    final ActAdapter.AudioViewHolder holder;
    final ActAdapter adapter;
    final View itemView;

    // Runs onClickBody through the around advice of SingleClickAspect.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The closure's state array carries everything onClickBody needs, because the advice
            // only sees the ProceedingJoinPoint.
            ProceedingJoinPoint processingJoinPointx = new ActAdapter$AudioViewHolder$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            aspect.aroundJoinPoint(processingJoinPointx);
        } catch (Throwable throwable) {
            // Any Throwable from the advice or the body, checked or not, is rethrown as-is rather
            // than wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Built once in the static block and shared by every click to describe the execution of
     * onClick.
     */
    private static final JoinPoint.StaticPart clickJoinPoint;

    static {
        Factory factory = new Factory("ActAdapter.java", ActAdapter$AudioViewHolder$1.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActAdapter$AudioViewHolder$1", "android.view.View", "view", "", "void"), 519);
    }

    ActAdapter$AudioViewHolder$1(ActAdapter.AudioViewHolder holder, ActAdapter adapter, View view) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemView = view;
        return;
    }

    static final void onClickBody(ActAdapter$AudioViewHolder$1 listener, View view, JoinPoint joinPoint) {
        // The post id is passed as a decimal string, so an id of 42 becomes "42". The view and
        // join point arguments are not read.
        RouteManager.getInstance().toActDetails(listener.itemView.getContext(), listener.holder.followerlist.getUid(),  ""+listener.holder.followerlist.getId(),listener.holder.dynamic);
    }

    /**
     * The cast to the type parameter T is erased, so a checked exception leaves onClick without
     * being declared. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
