/*
 * Asks the adapter's groupStatusPresenter for a group's status when a group item's status view is
 * clicked. As with the other click handlers, onClick routes through SingleClickAspect via a
 * JoinPoint and a GroupStatusClickClosure, and onClickImpl does the work. onClickImpl only starts
 * the request; nothing here handles its result.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupStatusClickListener
        implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final NewWest2Adapter.ActGroupViewHolder viewHolder;
    final NewWest2Adapter adapter;

    GroupStatusClickListener(NewWest2Adapter.ActGroupViewHolder viewHolder, NewWest2Adapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    static final void onClickImpl(GroupStatusClickListener groupStatusClickListener, View view, JoinPoint joinPoint) {
        // The group id is stored on the adapter before the request is sent, so the adapter keeps
        // the last clicked group while the request is pending; the request then reads the id back
        // from that field.
        groupStatusClickListener.viewHolder.adapter.clickGroupId = groupStatusClickListener.viewHolder.newWestArt.getGroup_id();
        // The header string takes the form "access_token=T;uid=U;", and the group id is passed as
        // a string, so 3 becomes "3".
        groupStatusClickListener.viewHolder.adapter.groupStatusPresenter.groupStatu("access_token=" + groupStatusClickListener.viewHolder.adapter.access_token + ";" + "uid" + "=" + groupStatusClickListener.viewHolder.adapter.uid + ";", "" + groupStatusClickListener.viewHolder.adapter.clickGroupId);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NewWest2Adapter.java", GroupStatusClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.NewWest2Adapter$ActGroupViewHolder$2", "android.view.View", "view", "", "void"), 1257);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new GroupStatusClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(0x11010));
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
        GroupStatusClickListener.ajc$preClinit();
    }
}
