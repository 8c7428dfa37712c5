/*
 * A second listener on a comment row that also opens the commenter's user page. onClick wraps the
 * click in a join point and closure for SingleClickAspect, which may run onClick_aroundBody0. The
 * body reads the uid from the holder's comment model when the click happens.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActDetailsAdapter$CommentListHolder$2 implements View.OnClickListener {
    /**
     * Set once by the static initializer, before any instance handles a click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ActDetailsAdapter.CommentListHolder holder;
    final ActDetailsAdapter adapter;
    /**
     * Kept only to supply a Context for the navigation.
     */
    final View itemView;

    private static void ajc$preClinit() {
        Factory factory = new Factory("ActDetailsAdapter.java", ActDetailsAdapter$CommentListHolder$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActDetailsAdapter$CommentListHolder$2", "android.view.View", "v", "", "void"), 364);
    }

    ActDetailsAdapter$CommentListHolder$2(ActDetailsAdapter.CommentListHolder holder, ActDetailsAdapter adapter, View view) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemView = view;
    }

    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // Packing order (this, v, joinPoint) must stay in step with the closure's run method.
            aspectOf.aroundJoinPoint(new ActDetailsAdapter$CommentListHolder$2$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The rethrow keeps checked exceptions from the advice unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(ActDetailsAdapter$CommentListHolder$2 ajc$this, View v, JoinPoint joinPoint) {
        // Same target as the first listener: RouteManager receives the item view's context, 0 and
        // the comment's uid.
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
