/*
 * Handles the camera option in the image-source sheet. onClick builds a join point and hands it,
 * together with a CameraOnClickClosure holding listener, view and point, to SingleClickAspect.
 * When the aspect proceeds through that closure, onClickBody runs: it readies the image config,
 * launches the camera and dismisses the sheet. The static part of the join point is created once,
 * when the class loads.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CameraOnClickListener implements View.OnClickListener {
    final EditGroupInfoActivity activity;

    CameraOnClickListener(EditGroupInfoActivity editGroupInfoActivity) {
        super();
        this.activity = editGroupInfoActivity;
    }

    @Override
    public void onClick(View v) {
        // A new join point is made for every click, with this listener as both this and target and
        // the clicked view as the single argument.
        JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);

        try {
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, v, point};
            aspect.aroundJoinPoint(new CameraOnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Whatever the aspect throws, checked or not, is rethrown unchanged, because onClick
            // cannot declare checked exceptions.
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(CameraOnClickListener listener, View v, JoinPoint point) {
        // This must come before showCameraAction, which reads imageConfig's file path to place the
        // temp file.
        listener.activity.setLoaderImageConfig();
        listener.activity.showCameraAction();
        listener.activity.sheetDialog.dismiss();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EditGroupInfoActivity.java", CameraOnClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.EditGroupInfoActivity$4", "android.view.View", "v", "", "void"), 372);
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
