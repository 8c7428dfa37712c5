/*
 * Dialog click listener that dismisses the dialog and starts photo or video capture through the
 * picker's camera executor. Each click passes through SingleClickAspect. onClick builds a join
 * point, packs its arguments into the closure and hands it to the aspect's around advice. The
 * advice decides whether onClick_aroundBody0 runs.
 */
package com.up72.sandan.ui.chat.presenter;

import android.content.DialogInterface;

import cn.leo.click.SingleClickAspect;

import com.ypx.imagepicker.data.ICameraExecutor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class WeChatPresenter$2 implements DialogInterface.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final WeChatPresenter presenter;
    final ICameraExecutor takePhoto;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WeChatPresenter.java", WeChatPresenter$2.class);
        // Static join point for the onClick execution. It is built once at class load and reused
        // by every makeJP call.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.presenter.WeChatPresenter$2", "android.content.DialogInterface:int", "dialog:which", "", "void"), 258);
    }

    WeChatPresenter$2(WeChatPresenter presenter, ICameraExecutor cameraExecutor) {
        this.presenter = presenter;
        this.takePhoto = cameraExecutor;
    }

    /**
     * Click body, run by the closure when the aspect proceeds. Index 0 takes a photo and any other
     * index records video.
     */
    static final void onClick_aroundBody0(WeChatPresenter$2 listener, DialogInterface dialog, int which, JoinPoint joinPoint) {
        dialog.dismiss();
        if (which == 0) {
            //拍照
            listener.takePhoto.takePhoto();
        }else {
            //录像
            listener.takePhoto.takeVideo();
        }
    }

    public void onClick(DialogInterface dialog, int which) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, dialog, Conversions.intObject(which));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, dialog, Conversions.intObject(which), joinPoint};
            aspect.aroundJoinPoint(new WeChatPresenter$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any throwable from the aspect unchanged through the unchecked generic cast,
            // so onClick need not declare checked exceptions.
            throw rethrow$(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
