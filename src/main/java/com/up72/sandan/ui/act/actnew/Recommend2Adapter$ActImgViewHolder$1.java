/*
 * Handles a tap on an image row. onClick packs itself, the View and a JoinPoint into a closure and
 * hands it to SingleClickAspect's around advice, which decides whether onClickBody runs.
 * onClickBody stores the row's layout position on the adapter and asks RouteManager to open the
 * details screen for the holder's item. The JoinPoint static part is built once, when the class
 * loads, and every instance shares it.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class Recommend2Adapter$ActImgViewHolder$1 implements View.OnClickListener {
    /**
     * Describes onClick's signature for the advice. The static initializer fills it before any
     * instance is created.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    final Recommend2Adapter.ActImgViewHolder holder;
    final Recommend2Adapter adapter;
    final View itemView;

    static {
        initJoinPoint();
    }

    Recommend2Adapter$ActImgViewHolder$1(Recommend2Adapter.ActImgViewHolder actImgViewHolder, Recommend2Adapter adapter, View view) {
        this.holder = actImgViewHolder;
        this.adapter = adapter;
        this.itemView = view;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("Recommend2Adapter.java", Recommend2Adapter$ActImgViewHolder$1.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.Recommend2Adapter$ActImgViewHolder$1", "android.view.View", "v", "", "void"), 487);
    }

    static final void onClickBody(Recommend2Adapter$ActImgViewHolder$1 listener, View view, JoinPoint point) {
        // getLayoutPosition is read at tap time, so it gives the row's current place even after
        // earlier removals have shifted the list.
        listener.holder.adapter.clickPosition = listener.holder.getLayoutPosition();
        RouteManager.getInstance().toActDetails(listener.itemView.getContext(), listener.holder.recommendart.getUid(), "" + listener.holder.recommendart.getId(), listener.holder.dynamic, 2, "");
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new Recommend2Adapter$ActImgViewHolder$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // sneakyThrow rethrows whatever the advice throws, checked exceptions included,
            // without wrapping them, because onClick cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
