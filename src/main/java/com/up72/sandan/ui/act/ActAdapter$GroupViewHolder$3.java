/*
 * Opens the detail screen for a group row's post when its expandable text reports an expand or
 * contract click, routing the click through SingleClickAspect's around advice. onClick adds the
 * StatusType to a join point built from the static part made once in the class initializer. It
 * then packs that join point, the StatusType and this listener into a closure for the aspect.
 * onClickBody navigates only if the advice proceeds, and it goes to the same place as a click on
 * the group item view, whichever StatusType arrived.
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

class ActAdapter$GroupViewHolder$3 implements ExpandableTextView.OnExpandOrContractClickListener {
    /**
     * Set once by the constructor; the holder supplies followerlist and dynamic, and itemView
     * supplies the Context.
     */
    final ActAdapter.GroupViewHolder holder;
    final ActAdapter adapter;
    final View itemView;

    // Runs onClickBody through the around advice of SingleClickAspect.
    @Override
    public void onClick(StatusType statusType) {
        try {
            // The static part is shared; only this call's StatusType is added as the argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, statusType);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint processingJoinPointx = new ActAdapter$GroupViewHolder$3$AjcClosure1(new Object[]{this, statusType, joinPoint}).linkClosureAndJoinPoint(69648);
            aspect.aroundJoinPoint(processingJoinPointx);
        } catch (Throwable throwable) {
            // Any Throwable is rethrown as-is through the erased cast in rethrow.
            throw rethrow(throwable);
        }
    }

    private static final JoinPoint.StaticPart clickJoinPoint;

    static {
        Factory factory = new Factory("ActAdapter.java", ActAdapter$GroupViewHolder$3.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActAdapter$GroupViewHolder$3", "com.ctetin.expandabletextviewlibrary.app.StatusType", "type", "", "void"), 820);
    }

    ActAdapter$GroupViewHolder$3(ActAdapter.GroupViewHolder holder, ActAdapter adapter, View view) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemView = view;
        return;
    }

    static final void onClickBody(ActAdapter$GroupViewHolder$3 listener, StatusType type, JoinPoint joinPoint) {
        // Expanding and contracting both navigate, because the type is not read. The id is turned
        // into a string, for example 42 becomes "42".
        RouteManager.getInstance().toActDetails(listener.itemView.getContext(), listener.holder.followerlist.getUid(),  ""+listener.holder.followerlist.getId(),listener.holder.dynamic);
    }

    /**
     * The erased cast to T lets a checked exception leave onClick undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
