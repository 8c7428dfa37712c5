/*
 * Click listener for a group row that opens the group's chat through RouteManager, with each click
 * passed through SingleClickAspect. The static initializer builds the description of onClick once.
 * onClick packs this listener, the view and a new join point into a closure. The advice calls back
 * into onClick_aroundBody0 only when it lets the click through.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyGroupAdapter$HotViewHolder$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final MyGroupAdapter adapter;
    /**
     * myGrouplist is read at click time, so the route uses the item last bound to this recycled
     * holder, not the one bound when the listener was made.
     */
    final MyGroupAdapter.HotViewHolder holder;
    final View itemView;

    static {
        ajc$preClinit();
    }

    MyGroupAdapter$HotViewHolder$1(MyGroupAdapter.HotViewHolder holder, MyGroupAdapter adapter, View view) {
        this.holder = holder;
        this.adapter = adapter;
        itemView = view;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyGroupAdapter.java", MyGroupAdapter$HotViewHolder$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.activity.MyGroupAdapter$HotViewHolder$1", "android.view.View", "view", "", "void"), 118);
    }

    static final void onClick_aroundBody0(MyGroupAdapter$HotViewHolder$1 listener, View view, JoinPoint joinPoint) {
        // The group id becomes a string by concatenation with "", so an id of 42 is passed as
        // "42".
        RouteManager.getInstance().toChat(listener.itemView.getContext(), "" + listener.holder.myGrouplist.getGroup_id(), 11, "");
    }

    // The click body runs through SingleClickAspect's around advice.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new MyGroupAdapter$HotViewHolder$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to the type parameter lets any Throwable, checked or not, leave onClick unchanged
     * without a throws clause. The RuntimeException return type only makes throw rethrow(...)
     * compile; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
