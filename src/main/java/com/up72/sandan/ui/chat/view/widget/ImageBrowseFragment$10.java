/*
 * Click listener for the save entry of the image bottom sheet, routed through SingleClickAspect.
 * onClick packs itself, the clicked view and a join point into a closure and hands it to the
 * aspect. The aspect may then call onClickBody, which dismisses the sheet and saves the URL
 * captured when the listener was made. The static part that describes this onClick is built once,
 * when the class loads.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ImageBrowseFragment$10 implements View.OnClickListener {
    private static JoinPoint.StaticPart staticPart = null;
    final ImageBrowseFragment fragment;
    final String url;

    static {
        initStaticPart();
    }

    ImageBrowseFragment$10(ImageBrowseFragment fragment, String url) {
        super();
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        try {
            // Describes this call with the listener as both this and target, and v as its only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new ImageBrowseFragment$10$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables from the aspect pass through unchanged, without being wrapped or
            // declared.
            throw rethrow(thrown);
        }
    }

    private static void initStaticPart() {
        Factory factory = new Factory("ImageBrowseFragment.java", ImageBrowseFragment$10.class);
        staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.view.widget.ImageBrowseFragment$10", "android.view.View", "v", "", "void"), 480);
    }

    static final void onClickBody(ImageBrowseFragment$10 listener, View v, JoinPoint joinPoint) {
        listener.fragment.sheetDialog.dismiss();
        listener.fragment.saveImage(listener.url);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
