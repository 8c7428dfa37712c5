/*
 * Click listener for the cancel entry of the image bottom sheet, routed through SingleClickAspect.
 * onClick packs itself, the view and a join point into a closure for the aspect, which may call
 * onClickBody to dismiss the sheet. The static part for this onClick is built once, when the class
 * loads.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ImageBrowseFragment$9 implements View.OnClickListener {
    private static JoinPoint.StaticPart staticPart = null;
    final ImageBrowseFragment fragment;

    static {
        initStaticPart();
    }

    ImageBrowseFragment$9(ImageBrowseFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new ImageBrowseFragment$9$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables from the aspect pass through unwrapped.
            throw rethrow(thrown);
        }
    }

    private static void initStaticPart() {
        Factory factory = new Factory("ImageBrowseFragment.java", ImageBrowseFragment$9.class);
        staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.view.widget.ImageBrowseFragment$9", "android.view.View", "v", "", "void"), 469);
    }

    /**
     * Only dismisses the sheet; the fragment keeps the dialog and reuses it on the next long
     * press.
     */
    static final void onClickBody(ImageBrowseFragment$9 listener, View v, JoinPoint joinPoint) {
        listener.fragment.sheetDialog.dismiss();
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
