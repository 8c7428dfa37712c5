/*
 * Confirms deletion of an image row when a dialog button is pressed. onClick wraps the dialog, the
 * boxed button index and a JoinPoint in a closure for SingleClickAspect's around advice. When the
 * advice proceeds, onClickBody dismisses the dialog and sends a delete request for the row's item
 * through the adapter's presenter. It then records the deleted id on the adapter, removes the row
 * from the adapter's list and refreshes it. The JoinPoint static part is built once, when the
 * class loads.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class Recommend2Adapter$ActImgViewHolder$2 implements DialogInterface.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final Recommend2Adapter.ActImgViewHolder holder;

    static {
        initJoinPoint();
    }

    Recommend2Adapter$ActImgViewHolder$2(Recommend2Adapter.ActImgViewHolder actImgViewHolder) {
        this.holder = actImgViewHolder;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("Recommend2Adapter.java", Recommend2Adapter$ActImgViewHolder$2.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.Recommend2Adapter$ActImgViewHolder$2", "android.content.DialogInterface:int", "dialog:which", "", "void"), 833);
    }

    static final void onClickBody(Recommend2Adapter$ActImgViewHolder$2 listener, DialogInterface dialogInterface, int which, JoinPoint point) {
        dialogInterface.dismiss();
        // The second argument packs the adapter's fields as "access_token=<t>;uid=<u>;". The item
        // id is sent as a decimal string, so id 42 becomes "42".
        listener.holder.adapter.createActPresenter.dynDelete("application/x-www-form-urlencoded", "access_token=" + listener.holder.adapter.access_token + ";uid=" + listener.holder.adapter.uid + ";", "" + listener.holder.recommendart.getId());
        listener.holder.adapter.delId = String.valueOf(listener.holder.recommendart.getId());
        // The row is removed locally right after dynDelete is called. notifyDataSetChanged then
        // redraws the list, because every later position shifts down by one.
        listener.holder.adapter.dataList.remove(listener.holder.getLayoutPosition());
        listener.holder.adapter.notifyDataSetChanged();
    }

    @Override
    @SingleClick(0)
    public void onClick(DialogInterface dialogInterface, int which) {
        try {
            // which is boxed with Conversions.intObject because JoinPoint arguments and closure
            // state are both Object arrays.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, dialogInterface, Conversions.intObject(which));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, dialogInterface, Conversions.intObject(which), point};
            aspect.aroundJoinPoint(new Recommend2Adapter$ActImgViewHolder$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
