/*
 * Click listener on a group item that sends a group-status request through the adapter's
 * groupStatusPresenter for the item's group id. The click path runs through SingleClickAspect's
 * around advice and MyActAdapter$ActGroupViewHolder$2$AjcClosure1. handleClick runs only if the
 * advice proceeds.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyActAdapter$ActGroupViewHolder$2 implements View.OnClickListener {
    /**
     * Shared by all instances and set once when the class loads.
     */
    private static JoinPoint.StaticPart clickStaticPart;
    final MyActAdapter.ActGroupViewHolder holder;
    final MyActAdapter adapter;

    static {
        initStaticParts();
    }

    // Describes the onClick execution join point handed to SingleClickAspect.
    private static void initStaticParts() {
        Factory factory = new Factory("MyActAdapter.java", MyActAdapter$ActGroupViewHolder$2.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.up72.sandan.ui.my.activity.MyActAdapter$ActGroupViewHolder$2", "android.view.View", "view", "",
                        "void"), 1308);
    }

    MyActAdapter$ActGroupViewHolder$2(MyActAdapter.ActGroupViewHolder holder, MyActAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    static final void handleClick(MyActAdapter$ActGroupViewHolder$2 wrapper, View view, JoinPoint joinPoint) {
        // The first argument has the form "access_token=<token>;uid=<uid>;", built from adapter
        // fields. The group id is sent as a decimal string. The request uses the holder's adapter,
        // not the separately stored adapter field.
        wrapper.holder.adapter.groupStatusPresenter.groupStatu("access_token=" + wrapper.holder.adapter.access_token + ";uid=" + wrapper.holder.adapter.uid + ";", wrapper.holder.myActList.getGroup_id() + "");
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new MyActAdapter$ActGroupViewHolder$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables are rethrown unwrapped through the erased cast in sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
