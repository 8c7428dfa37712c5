/*
 * Sends a status request for a row's group when a view in a group row is clicked, with the click
 * going through SingleClickAspect's around advice. onClick packs this listener, the view and a
 * join point built from the shared static part into a closure. If the advice proceeds, onClickBody
 * calls the adapter's groupStatusPresenter. It passes a credential string built from the adapter's
 * token and uid, and the row's group_id as a string.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActAdapter$GroupViewHolder$2 implements View.OnClickListener {
    /**
     * The holder gives access to followerlist and, through this$0, to the adapter's token, uid and
     * presenter.
     */
    final ActAdapter.GroupViewHolder holder;
    final ActAdapter adapter;

    // Runs onClickBody through the around advice of SingleClickAspect.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint processingJoinPointx = new ActAdapter$GroupViewHolder$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            aspect.aroundJoinPoint(processingJoinPointx);
        } catch (Throwable throwable) {
            // Rethrows the caught Throwable unchanged.
            throw rethrow(throwable);
        }
    }

    private static final JoinPoint.StaticPart clickJoinPoint;

    static {
        Factory factory = new Factory("ActAdapter.java", ActAdapter$GroupViewHolder$2.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActAdapter$GroupViewHolder$2", "android.view.View", "view", "", "void"), 814);
    }

    ActAdapter$GroupViewHolder$2(ActAdapter.GroupViewHolder holder, ActAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
        return;
    }

    static final void onClickBody(ActAdapter$GroupViewHolder$2 listener, View view, JoinPoint joinPoint) {
        // For token abc, uid 7 and group_id 3, this sends "access_token=abc;uid=7;" and "3".
        listener.holder.this$0.groupStatusPresenter.groupStatu("access_token=" + listener.holder.this$0.access_token + ";uid=" + listener.holder.this$0.uid + ";",""+listener.holder.followerlist.getGroup_id());
    }

    /**
     * Because the cast to T is erased, checked throwables pass through without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
