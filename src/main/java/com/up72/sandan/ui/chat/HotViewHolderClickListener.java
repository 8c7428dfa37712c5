/*
 * Click listener for a member item that routes each click through SingleClickAspect's around
 * advice before opening that member's profile. A static join point descriptor is built once when
 * the class loads. Each onClick wraps the listener, the view and a fresh join point in a closure.
 * The aspect decides whether the closure runs, and the closure calls handleClick. handleClick
 * reads the holder's currently bound member, so the holder must be bound before the click.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HotViewHolderClickListener implements View.OnClickListener {
    /**
     * Shared by all instances and set once in the static initializer; describes onClick to the
     * aspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final SandanMemberAdapter.HotViewHolder hotViewHolder;
    final SandanMemberAdapter adapter;
    final View itemView;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {

        Factory factory = new Factory("SandanMemberAdapter.java", HotViewHolderClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.SandanMemberAdapter$HotViewHolder$1", "android.view.View", "view", "", "void"), 87);
    }

    HotViewHolderClickListener(SandanMemberAdapter.HotViewHolder hotViewHolder, SandanMemberAdapter adapter, View itemView) {
        this.hotViewHolder = hotViewHolder;
        this.adapter = adapter;
        this.itemView = itemView;
    }

    // 点击处理主体，由 SingleClickAspect 通过闭包调用
    static final void handleClick(HotViewHolderClickListener hotViewHolderClickListener, View view, JoinPoint joinPoint) {

        // Reads the member at click time. If the uid is not a plain number, Long.parseLong throws
        // NumberFormatException. If the holder was never bound, the member is null and the call
        // fails.
        RouteManager.getInstance().toUserInfoAct(hotViewHolderClickListener.itemView.getContext(), 0, Long.parseLong(hotViewHolderClickListener.hotViewHolder.SandanUserModel.getUid()));
    }

    @Override
    public void onClick(View view) {
        try {
            // A new join point per click, with this as both caller and target and the clicked view
            // as the argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The aspect receives the closure; whether handleClick actually runs is up to the
            // aspect.
            aspect.aroundJoinPoint(new SandanMemberAdapterHotViewHolderClickClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any Throwable from the advice leave onClick unwrapped, even checked ones it
            // cannot declare.
            throw rethrow(throwable);
        }
    }

    // 不包装地重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }

}
