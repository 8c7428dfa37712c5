/*
 * Handles a tap on a member row's manage label, routed through SingleClickAspect the same way as
 * the row tap. The click body stores the holder's position in the adapter's selectPos. It then
 * posts a MANGER_USER_CLICK ClickEvent that carries the holder's member model on the default
 * EventBus. A subscriber can call getSelectPos on the adapter to learn which row was tapped.
 */
package com.up72.sandan.ui.group;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.event.ClickEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

class GroupUserAdapter$HotViewHolder$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final GroupUserAdapter adapter;
    final GroupUserAdapter.HotViewHolder holder;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GroupUserAdapter.java", GroupUserAdapter$HotViewHolder$2.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.group.GroupUserAdapter$HotViewHolder$2", "android.view.View", "view", "", "void"), 197);
    }

    GroupUserAdapter$HotViewHolder$2(GroupUserAdapter.HotViewHolder hotViewHolder, GroupUserAdapter groupUserAdapter) {
        this.holder = hotViewHolder;
        this.adapter = groupUserAdapter;
    }

    static final void onClick_aroundBody0(GroupUserAdapter$HotViewHolder$2 listener, View view, JoinPoint joinPoint) {
        // selectPos is set before the post, so subscribers running in EventBus's default posting
        // mode already see it. getLayoutPosition gives the position as last laid out, which can
        // differ from the adapter position while updates are pending.
        listener.adapter.selectPos = listener.holder.getLayoutPosition();
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.MANGER_USER_CLICK, null, listener.holder.userListModel));
    }

    // The click body runs through SingleClickAspect via an AspectJ around closure.
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            aspect.aroundJoinPoint(new GroupUserAdapter$HotViewHolder$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow lets checked Throwables from the aspect pass out of onClick unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
