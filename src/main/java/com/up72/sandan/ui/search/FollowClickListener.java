/*
 * Handles a tap on a search result's follow button. onClick wraps the tap in an AspectJ join point
 * and closure and hands them to SingleClickAspect's around advice. If the advice proceeds,
 * FollowClickListenerClosure.run calls handleClick, which does the work. handleClick writes the
 * target uid into the shared adapter's followUid, sends the follow request through the adapter's
 * presenter and restyles the row at once. SearchUserAdapter.onAddUserSuccess later reads that same
 * followUid.
 */
package com.up72.sandan.ui.search;

import android.graphics.Color;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 关注点击事件
 */
class FollowClickListener implements View.OnClickListener {
    /**
     * holder.listBean is reassigned on every bind, so a tap always acts on the item the row shows
     * at that moment, not the one it showed when the listener was created.
     */
    final SearchUserAdapter.HotViewHolder holder;
    final SearchUserAdapter adapter;

    FollowClickListener(SearchUserAdapter.HotViewHolder holder, SearchUserAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * Only a row with status 0 sends a request; any other status leaves the tap with no effect
     * beyond storing followUid. The row is switched to status 1 and its button hidden before the
     * server answers, so a repeated tap finds status 1 and does nothing.
     */
    static final void handleClick(FollowClickListener followClickListener, View view, JoinPoint joinPoint) {
        followClickListener.adapter.followUid = String.valueOf(followClickListener.holder.listBean.getUid());
        if (followClickListener.holder.listBean.getStatus() == 0) {
            // The credentials travel as one semicolon-separated string built from the values the
            // adapter read from preferences, for example access_token=abc;uid=7; with a trailing
            // semicolon.
            String params = "access_token=" + followClickListener.adapter.access_token + ";" + "uid=" + followClickListener.adapter.uid + ";";
            followClickListener.adapter.addUserPresenter. addUser("application/x-www-form-urlencoded",params,String.valueOf(followClickListener.holder.listBean.getUid()));
            followClickListener.holder.tvGz.setBackgroundResource(R.drawable.bg_group_has_join);
            followClickListener.holder.tvGz.setTextColor(Color.parseColor("#02DCE3"));
            followClickListener.holder.tvGz.setText("已关注");
            followClickListener.holder.listBean.setStatus(1);
            followClickListener.holder.tvGz.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Static description of the intercepted onClick. It is built once by the static initializer
     * and combined with this listener and the tapped view into a fresh JoinPoint on each click.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SearchUserAdapter.java", FollowClickListener.class);
        joinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.search.SearchUserAdapter$HotViewHolder$2", "android.view.View", "view", "", "void"), 165);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint1 = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint1};
            // The click body runs only if the advice proceeds this closure. The array order
            // (listener, view, join point) must match the casts in FollowClickListenerClosure.run,
            // or the cast there fails.
            aspect.aroundJoinPoint(new FollowClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 原样抛出异常，不做包装
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Because T is erased, the cast is unchecked and the original Throwable leaves onClick
        // unchanged, even though onClick cannot declare checked exceptions. The RuntimeException
        // return type exists only so callers can write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
