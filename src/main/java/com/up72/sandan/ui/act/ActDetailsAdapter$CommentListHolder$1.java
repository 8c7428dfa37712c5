/*
 * Click listener for a comment row that opens the commenter's user page. The click goes through
 * SingleClickAspect's around advice by way of a closure. The body reads the uid from the holder's
 * comment model at click time, so a rebound holder opens the user it shows now.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActDetailsAdapter$CommentListHolder$1 implements View.OnClickListener {
    /**
     * Filled once in the static initializer and shared by all instances.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ActDetailsAdapter.CommentListHolder holder;
    final ActDetailsAdapter adapter;
    /**
     * Item view whose context is used to start the navigation.
     */
    final View itemView;

    private static void ajc$preClinit() {
        Factory factory = new Factory("ActDetailsAdapter.java", ActDetailsAdapter$CommentListHolder$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActDetailsAdapter$CommentListHolder$1", "android.view.View", "v", "", "void"), 358);
    }

    ActDetailsAdapter$CommentListHolder$1(ActDetailsAdapter.CommentListHolder holder, ActDetailsAdapter adapter, View view) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemView = view;
    }

    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // The closure receives this, the view and the join point in that order, matching the
            // casts in its run method.
            aspectOf.aroundJoinPoint(new ActDetailsAdapter$CommentListHolder$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(ActDetailsAdapter$CommentListHolder$1 ajc$this, View v, JoinPoint joinPoint) {
        // The 0 argument is passed unchanged to RouteManager. commentListModel must be set on the
        // holder before any click, or this call throws.
        RouteManager.getInstance().toUserInfoAct(ajc$this.itemView.getContext(), 0, ajc$this.holder.commentListModel.getUid());
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }
}
