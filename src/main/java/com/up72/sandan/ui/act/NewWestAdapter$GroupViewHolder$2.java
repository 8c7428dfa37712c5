/*
 * Click listener on a group item that sends a group status request instead of navigating. It
 * reaches the adapter through the holder's this$0, not through the adapter it was given at
 * construction. It passes a credentials string and the group id to that adapter's
 * groupStatusPresenter. As with the other item listeners, the body runs inside an AjcClosure1
 * given to SingleClickAspect.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewWestAdapter$GroupViewHolder$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final NewWestAdapter.GroupViewHolder holder;
    final NewWestAdapter val$this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NewWestAdapter.java", NewWestAdapter$GroupViewHolder$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.NewWestAdapter$GroupViewHolder$2", "android.view.View", "view", "", "void"), 1076);
    }

    NewWestAdapter$GroupViewHolder$2(NewWestAdapter.GroupViewHolder groupViewHolder, NewWestAdapter newWestAdapter) {
        this.holder = groupViewHolder;
        this.val$this$0 = newWestAdapter;
    }

    static final void onClick_aroundBody0(NewWestAdapter$GroupViewHolder$2 listener, View view, JoinPoint joinPoint) {
        // The first argument is built as access_token=<token>;uid=<uid>; so a token abc and a uid
        // of 7 give "access_token=abc;uid=7;", and a group id of 15 is passed as "15".
        listener.holder.this$0.groupStatusPresenter.groupStatu("access_token=" + listener.holder.this$0.access_token + ";uid=" + listener.holder.this$0.uid + ";", listener.holder.newWestList.getGroup_id() + "");
    }

    // The click body is run through SingleClickAspect.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new NewWestAdapter$GroupViewHolder$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
