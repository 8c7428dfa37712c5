/*
 * Opens the commenter's profile when the name in a reply row is tapped, doing the same navigation
 * as an avatar tap. onClick creates a join point from the static part prepared in the static
 * initializer. It wraps itself, the view and the join point in a NameClickClosure and hands that
 * to SingleClickAspect, which runs doOnClick if it proceeds.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NameClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart staticPart = null;

    final CommentReplyAdapter.ReplyListHolder holder;
    final CommentReplyAdapter adapter;
    final View itemView;

    NameClickListener(CommentReplyAdapter.ReplyListHolder holder, CommentReplyAdapter adapter, View itemView) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemView = itemView;
    }

    static final void doOnClick(NameClickListener listener, View view, JoinPoint joinPoint) {
        // The profile id comes from the bound bean's uid at tap time; a uid that does not parse as
        // a long throws NumberFormatException.
        RouteManager.getInstance().toUserInfoAct(listener.itemView.getContext(),0, Long.parseLong(listener.holder.commentsBean.getUid()));
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CommentReplyAdapter.java", NameClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.CommentReplyAdapter$ReplyListHolder$2", "android.view.View", "v", "", "void"), 181);
    }

    // Routed through SingleClickAspect so repeated taps are filtered
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint closure = new NameClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            aspect.aroundJoinPoint(closure);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initStaticPart();
    }
}
