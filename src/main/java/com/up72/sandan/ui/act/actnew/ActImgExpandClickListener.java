/*
 * Opens the details screen for an image row when its expandable text is expanded or contracted.
 * onClick passes the status type and a join point through SingleClickAspect's around advice, and
 * the closure then calls handleClick. handleClick ignores the status type and asks RouteManager to
 * navigate using the row item's uid and its id as a string. The join-point description is built
 * once in the static block and shared by all instances.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActImgExpandClickListener implements ExpandableTextView.OnExpandOrContractClickListener {
    final NewWest2Adapter.ActImgViewHolder holder;
    final NewWest2Adapter adapter;
    final View itemView;

    ActImgExpandClickListener(NewWest2Adapter.ActImgViewHolder holder, NewWest2Adapter adapter, View itemView) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemView = itemView;
    }

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("NewWest2Adapter.java", ActImgExpandClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.up72.sandan.ui.act.actnew.NewWest2Adapter$ActImgViewHolder$2",
                "com.ctetin.expandabletextviewlibrary.app.StatusType",
                "type", "", "void"), 433);
    }

    static final void handleClick(ActImgExpandClickListener listener, StatusType type, JoinPoint point) {
        // The context comes from the itemView captured at construction. newWestArt is read from
        // the holder at click time, so the navigation targets the item the holder holds when the
        // click runs.
        RouteManager.getInstance().toActDetails(listener.itemView.getContext(), listener.holder.newWestArt.getUid(), listener.holder.newWestArt.getId() + "");
    }

    @Override
    public void onClick(StatusType statusType) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, statusType);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, statusType, point};
            // The closure reads state[0] as the listener and state[1] as the status type, so args
            // must keep this order.
            aspect.aroundJoinPoint((new NewWest2Adapter$ActImgViewHolder$2$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows whatever the aspect throws without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart joinPoint;
}
