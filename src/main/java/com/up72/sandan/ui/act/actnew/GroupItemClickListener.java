/*
 * Opens a group item's detail screen when its row is tapped. onClick does not navigate directly;
 * it creates a JoinPoint and a GroupItemClickClosure and passes them to SingleClickAspect's around
 * advice, which reaches onClickImpl through the closure. On click, only itemView, for its Context,
 * and the view holder's article are read.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupItemClickListener
        implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final NewWest2Adapter.ActGroupViewHolder viewHolder;
    final NewWest2Adapter adapter;
    final View itemView;

    GroupItemClickListener(NewWest2Adapter.ActGroupViewHolder viewHolder, NewWest2Adapter adapter, View itemView) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.itemView = itemView;
    }

    /**
     * The tapped View is ignored; an article with id 8 is routed with its uid and the string "8".
     */
    static final void onClickImpl(GroupItemClickListener groupItemClickListener, View view, JoinPoint joinPoint) {
        RouteManager.getInstance().toActDetails(groupItemClickListener.itemView.getContext(), groupItemClickListener.viewHolder.newWestArt.getUid(), "" + groupItemClickListener.viewHolder.newWestArt.getId());
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NewWest2Adapter.java", GroupItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.NewWest2Adapter$ActGroupViewHolder$1", "android.view.View", "view", "", "void"), 1249);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new GroupItemClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(0x11010));
            return;
        }
        catch (Throwable throwable) {
            // Rethrows whatever the aspect or the navigation throws, checked or not, without
            // wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked throwables without declaring them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }

    static {
        GroupItemClickListener.ajc$preClinit();
    }
}
