/*
 * Handles the gallery option in the image-source sheet. Each click is wrapped in a join point and
 * passed to SingleClickAspect together with a GalleryOnClickClosure, and onClickBody runs when the
 * aspect proceeds. The body makes sure imageConfig exists, opens ImageSelector with it under
 * request code 1, and dismisses the sheet. The static join-point part is built once in the static
 * initializer.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.jaiky.imagespickers.ImageSelector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GalleryOnClickListener implements View.OnClickListener {
    final EditGroupInfoActivity activity;

    GalleryOnClickListener(EditGroupInfoActivity editGroupInfoActivity) {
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
            aspect.aroundJoinPoint(new GalleryOnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables pass through unchanged because the generic cast is erased.
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(GalleryOnClickListener listener, View v, JoinPoint point) {
        // This builds imageConfig on first use, which is needed because ImageSelector.open on the
        // next line reads it.
        listener.activity.setLoaderImageConfig();
        ImageSelector.open(listener.activity, listener.activity.imageConfig, 1);   // 开启图片选择器
        listener.activity.sheetDialog.dismiss();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EditGroupInfoActivity.java", GalleryOnClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.EditGroupInfoActivity$5", "android.view.View", "v", "", "void"), 380);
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
