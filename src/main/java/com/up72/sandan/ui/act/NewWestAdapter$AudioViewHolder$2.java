/*
 * Listener for expand or collapse clicks on an audio item's ExpandableTextView, which opens the
 * same activity details screen as a plain click on the item. The StatusType it receives is only
 * carried in the closure state and the join point, and the navigation ignores it. onClick wraps
 * the body in AjcClosure1 and gives it to SingleClickAspect, so navigation runs only if the aspect
 * proceeds. Any throwable from that path escapes unchecked through rethrow.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewWestAdapter$AudioViewHolder$2 implements ExpandableTextView.OnExpandOrContractClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final NewWestAdapter.AudioViewHolder holder;
    final NewWestAdapter val$this$0;
    final View val$view;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NewWestAdapter.java", NewWestAdapter$AudioViewHolder$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.NewWestAdapter$AudioViewHolder$2", "com.ctetin.expandabletextviewlibrary.app.StatusType", "type", "", "void"), 618);
    }

    NewWestAdapter$AudioViewHolder$2(NewWestAdapter.AudioViewHolder audioViewHolder, NewWestAdapter newWestAdapter, View view) {
        this.holder = audioViewHolder;
        this.val$this$0 = newWestAdapter;
        this.val$view = view;
    }

    static final void onClick_aroundBody0(NewWestAdapter$AudioViewHolder$2 listener, StatusType statusType, JoinPoint joinPoint) {
        // The context comes from the view captured at construction; the uid is passed unchanged
        // and the id as its string form, so 42 becomes "42".
        RouteManager.getInstance().toActDetails(listener.val$view.getContext(), listener.holder.newWestList.getUid(), listener.holder.newWestList.getId() + "");
    }

    // The click body is run through SingleClickAspect.
    @Override
    public void onClick(StatusType statusType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, statusType);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, statusType, joinPoint};
            aspect.aroundJoinPoint(new NewWestAdapter$AudioViewHolder$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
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
