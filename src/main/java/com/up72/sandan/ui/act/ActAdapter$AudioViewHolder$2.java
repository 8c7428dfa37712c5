/*
 * Opens the detail screen for a row's post when the expandable text of an audio item reports an
 * expand or contract click. The click goes through SingleClickAspect's around advice in the same
 * way as a view click. onClick turns the StatusType into a join point argument and packs it with
 * this listener into a closure. onClickBody runs only when the advice proceeds, and it leads to
 * the same destination as the item-view click, whichever StatusType arrived.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActAdapter$AudioViewHolder$2 implements ExpandableTextView.OnExpandOrContractClickListener {
    /**
     * Assigned by the constructor; the holder supplies followerlist and dynamic, and itemView
     * supplies the Context for navigation.
     */
    final ActAdapter.AudioViewHolder holder;
    final ActAdapter adapter;
    final View itemView;

    // Runs onClickBody through the around advice of SingleClickAspect.
    @Override
    public void onClick(StatusType statusType) {
        try {
            // The join point reuses clickJoinPoint, which the static block creates once per class,
            // and adds this call's StatusType.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, statusType);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint processingJoinPointx = new ActAdapter$AudioViewHolder$2$AjcClosure1(new Object[]{this, statusType, joinPoint}).linkClosureAndJoinPoint(69648);
            aspect.aroundJoinPoint(processingJoinPointx);
        } catch (Throwable throwable) {
            // This rethrows the caught Throwable unchanged, including checked exceptions, through
            // the erased cast in rethrow.
            throw rethrow(throwable);
        }
    }

    private static final JoinPoint.StaticPart clickJoinPoint;

    static {
        Factory factory = new Factory("ActAdapter.java", ActAdapter$AudioViewHolder$2.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActAdapter$AudioViewHolder$2", "com.ctetin.expandabletextviewlibrary.app.StatusType", "type", "", "void"), 525);
    }

    ActAdapter$AudioViewHolder$2(ActAdapter.AudioViewHolder holder, ActAdapter adapter, View view) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemView = view;
        return;
    }

    static final void onClickBody(ActAdapter$AudioViewHolder$2 listener, StatusType type, JoinPoint joinPoint) {
        // The StatusType is ignored, so expanding and contracting both navigate. The id is turned
        // into a string, for example 42 becomes "42".
        RouteManager.getInstance().toActDetails(listener.itemView.getContext(), listener.holder.followerlist.getUid(),  ""+listener.holder.followerlist.getId(),listener.holder.dynamic);
    }

    /**
     * The erased cast to T lets a checked Throwable escape without a throws clause on onClick.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
