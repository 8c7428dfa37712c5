/*
 * Toggles a user's selection when a row is tapped. onClick does not act directly. It builds an
 * AspectJ join point, packs itself, the view and the join point into a SelectSdUserClickClosure,
 * and hands that to SingleClickAspect's around advice, so handleClick runs only when the advice
 * proceeds. handleClick flips the map entry, posts a select or cancel ClickEvent with the row's
 * user on the default EventBus, and refreshes the adapter.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.event.ClickEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

class SelectSdUserClickListener implements View.OnClickListener{

    final SelectSdUserAdapter.HotViewHolder holder;

    final SelectSdUserAdapter adapter;

    SelectSdUserClickListener(SelectSdUserAdapter.HotViewHolder holder, SelectSdUserAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(SelectSdUserClickListener.staticPart, this, this, view);
            SelectSdUserClickClosure closure = new SelectSdUserClickClosure(new Object[]{this, view, joinPoint});
            SingleClickAspect.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Throwables from the advice leave onClick unchanged and unwrapped, even though
            // onClick declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Join point descriptor built once when the class loads, so it exists before any onClick uses
     * it.
     */
    private static JoinPoint.StaticPart staticPart = null;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("SelectSdUserAdapter.java", SelectSdUserClickListener.class);
        staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.SelectSdUserAdapter$HotViewHolder$1", "android.view.View", "view", "", "void"), 113);
    }

    /**
     * Reads the current state from the marker view, which setData synced from the map. For
     * example, a selected row writes false and posts CANCEL_SELECT_SANDAN_USER. The full refresh
     * then rebinds the marker from the new map value.
     */
    static final void handleClick(SelectSdUserClickListener listener,View view, JoinPoint joinPoint){
        if (listener.holder.iv.isSelected()){
            listener.adapter.map.put(Long.parseLong(listener.holder.sandanUserModel.getUid()),false);
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.CANCEL_SELECT_SANDAN_USER,null,listener.holder.sandanUserModel));
        }else {
            listener.adapter.map.put(Long.parseLong(listener.holder.sandanUserModel.getUid()),true);
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.SELECT_SANDAN_USER,null,listener.holder.sandanUserModel));
        }
        listener.adapter.notifyDataSetChanged();
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
