/*
 * Opens the details screen for a holder's item when its expandable text view reports an expand or
 * contract click. onClick wraps this listener, the StatusType and a join point in
 * NewWestAdapter$ImageViewHolder$2$AjcClosure1 and hands it to SingleClickAspect. The routing in
 * onClick_aroundBody0 runs only if the aspect calls that closure.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewWestAdapter$ImageViewHolder$2 implements ExpandableTextView.OnExpandOrContractClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final NewWestAdapter.ImageViewHolder holder;
    final NewWestAdapter adapter;
    final View itemView;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NewWestAdapter.java", NewWestAdapter$ImageViewHolder$2.class);
        // Describes onClick(StatusType type) once per class load, and every click's join point
        // reuses it.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.NewWestAdapter$ImageViewHolder$2", "com.ctetin.expandabletextviewlibrary.app.StatusType", "type", "", "void"), 359);
    }

    NewWestAdapter$ImageViewHolder$2(NewWestAdapter.ImageViewHolder imageViewHolder, NewWestAdapter newWestAdapter, View view) {
        this.holder = imageViewHolder;
        this.adapter = newWestAdapter;
        this.itemView = view;
    }

    // The click body runs through SingleClickAspect.
    @Override
    public void onClick(StatusType statusType) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, statusType);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The state order must stay listener, status type, join point, because the closure
            // casts by position. A mismatch fails with ClassCastException.
            aspect.aroundJoinPoint(new NewWestAdapter$ImageViewHolder$2$AjcClosure1(new Object[]{this, statusType, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(NewWestAdapter$ImageViewHolder$2 listener, StatusType statusType, JoinPoint joinPoint) {
        // The StatusType is ignored, so expanding and contracting both route to the same details
        // screen. That screen is chosen by the holder's current uid and id.
        RouteManager.getInstance().toActDetails(listener.itemView.getContext(), listener.holder.newWestList.getUid(), "" + listener.holder.newWestList.getId());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
