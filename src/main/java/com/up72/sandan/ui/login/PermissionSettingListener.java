/*
 * Dialog button listener used after permissions were denied with "don't ask again". Its click
 * passes through SingleClickAspect, then opens the app's settings page and finishes
 * AddInfoActivity. The activity given to the constructor is the only instance state.
 */
package com.up72.sandan.ui.login;

import android.content.DialogInterface;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.utils.PermissionUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PermissionSettingListener implements DialogInterface.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    final AddInfoActivity activity;

    static {
        initStaticParts();
    }

    /**
     * 初始化 SingleClickAspect 使用的点击连接点
     */
    private static void initStaticParts() {
        Factory factory = new Factory("AddInfoActivity.java", PermissionSettingListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.login.PermissionSettingListener",
                        "android.content.DialogInterface:int", "dialog:which", "", "void"), 152);
    }

    PermissionSettingListener(AddInfoActivity addInfoActivity) {
         activity = addInfoActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The button index is boxed with Conversions.intObject, both for the join point and
            // for the state array that the closure unboxes.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, dialog, Conversions.intObject(which));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order (listener, dialog, which, point) must match the indices that
            // PermissionSettingListenerAjcClosure1.run reads.
            Object[] state = new Object[]{this, dialog, Conversions.intObject(which), point};
            // 交给 SingleClickAspect 做防重复点击处理
            aspect.aroundJoinPoint((new PermissionSettingListenerAjcClosure1(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows the Throwable unwrapped; sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * dialog, which and point are not read, so any accepted click opens the settings and ends the
     * activity.
     */
    static final void handleClick(PermissionSettingListener listener, DialogInterface dialog, int which, JoinPoint point) {
        PermissionUtils.toAppSetting();
        listener.activity.finish();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
