/*
 * Handles the cancel option in the image-source sheet. Each click is wrapped in a join point and
 * passed to SingleClickAspect together with a CancelOnClickClosure. If the aspect proceeds, the
 * body only dismisses the activity's sheetDialog. The static join-point part is built once in the
 * static initializer.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelOnClickListener implements View.OnClickListener {
    final EditGroupInfoActivity activity;

    CancelOnClickListener(EditGroupInfoActivity editGroupInfoActivity) {
        super();
        this.activity = editGroupInfoActivity;
    }

    @Override
    public void onClick(View v) {
        // The join point records this listener as both this and target and the clicked view as the
        // argument.
        JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);

        try {
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, v, point};
            aspect.aroundJoinPoint(new CancelOnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // T is erased, so the cast does nothing at run time and the original Throwable escapes
            // without being wrapped.
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(CancelOnClickListener listener, View v, JoinPoint point) {
        listener.activity.sheetDialog.dismiss();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EditGroupInfoActivity.java", CancelOnClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.EditGroupInfoActivity$6", "android.view.View", "v", "", "void"), 389);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }

    private static JoinPoint.StaticPart onClickJoinPoint;
}
