/*
 * Opens the detail screen for a group item when its expandable text is clicked to expand or
 * contract. The click goes through SingleClickAspect: onClick builds a JoinPoint from the static
 * part made at class load, wraps it with this listener and the StatusType in a
 * GroupExpandClickClosure, and the aspect reaches onClickImpl through that closure.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupExpandClickListener
        implements ExpandableTextView.OnExpandOrContractClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final NewWest2Adapter.ActGroupViewHolder viewHolder;
    final NewWest2Adapter adapter;
    final View itemView;

    GroupExpandClickListener(NewWest2Adapter.ActGroupViewHolder viewHolder, NewWest2Adapter adapter, View itemView) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.itemView = itemView;
    }

    /**
     * Expand and contract lead to the same navigation because StatusType is not read; the uid and
     * the article id as a string come from the holder's current newWestArt.
     */
    static final void onClickImpl(GroupExpandClickListener groupExpandClickListener, StatusType statusType, JoinPoint joinPoint) {
        RouteManager.getInstance().toActDetails(groupExpandClickListener.itemView.getContext(), groupExpandClickListener.viewHolder.newWestArt.getUid(), "" + groupExpandClickListener.viewHolder.newWestArt.getId());
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NewWest2Adapter.java", GroupExpandClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.NewWest2Adapter$ActGroupViewHolder$3", "com.ctetin.expandabletextviewlibrary.app.StatusType", "type", "", "void"), 1264);
    }

    @Override
    public void onClick(StatusType statusType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, statusType);
            SingleClickAspect.aspectOf().aroundJoinPoint(new GroupExpandClickClosure(new Object[]{this, statusType, joinPoint}).linkClosureAndJoinPoint(0x11010));
            return;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked throwables without declaring them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }

    static {
        // Runs once at class initialization, filling ajc$tjp_0 before any onClick can pass it to
        // makeJP.
        GroupExpandClickListener.ajc$preClinit();
    }
}
