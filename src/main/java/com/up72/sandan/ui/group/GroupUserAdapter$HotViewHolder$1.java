/*
 * Handles a tap on a member row by opening that member's profile, with the tap routed through
 * SingleClickAspect. onClick builds a join point and wraps this listener, the view and the join
 * point in a closure. The aspect then decides whether the closure calls onClick_aroundBody0. The
 * join point's static data is built once, in the static initializer.
 */
package com.up72.sandan.ui.group;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupUserAdapter$HotViewHolder$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final GroupUserAdapter adapter;
    final View itemView;
    final GroupUserAdapter.HotViewHolder holder;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The method signature given here describes onClick, so the aspect can see which method
        // the join point belongs to.
        Factory factory = new Factory("GroupUserAdapter.java", GroupUserAdapter$HotViewHolder$1.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.group.GroupUserAdapter$HotViewHolder$1", "android.view.View", "view", "", "void"), 190);
    }

    GroupUserAdapter$HotViewHolder$1(GroupUserAdapter.HotViewHolder hotViewHolder, GroupUserAdapter groupUserAdapter, View view) {
        this.holder = hotViewHolder;
        this.adapter = groupUserAdapter;
        this.itemView = view;
    }

    static final void onClick_aroundBody0(GroupUserAdapter$HotViewHolder$1 listener, View view, JoinPoint joinPoint) {
        // The member model is read at click time, so it reflects the holder's last setData. The
        // uid is a String parsed to long, so a non-numeric uid throws NumberFormatException.
        RouteManager.getInstance().toUserInfoAct(listener.itemView.getContext(), 0, Long.parseLong(listener.holder.userListModel.getUid()));
    }

    // The click body runs through SingleClickAspect via an AspectJ around closure.
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            aspect.aroundJoinPoint(new GroupUserAdapter$HotViewHolder$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow rethrows any Throwable from the aspect unchanged without declaring it,
            // because onClick cannot declare checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
