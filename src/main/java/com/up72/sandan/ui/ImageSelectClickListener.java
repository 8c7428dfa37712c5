/*
 * Opens a multi-select image picker when the dialog's second item is tapped, with the tap passed
 * through SingleClickAspect first. onClick wraps the listener, view and join point in an
 * ImageSelectClickClosure and gives it to the aspect. Only if the aspect proceeds does
 * onClick_aroundBody0 close selectDialog, configure the picker and open it on the activity.
 */
package com.up72.sandan.ui;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageSelector;
import com.up72.sandan.R;
import com.up72.sandan.utils.GlideGroupLoader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ImageSelectClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final WebViewPopUpActivity activity;

    ImageSelectClickListener(WebViewPopUpActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(ImageSelectClickListener listener, View view, JoinPoint joinPoint) {
        listener.activity.selectDialog.dismiss();
        // The status bar and title background use the app's blue_500 colour, and the title text
        // and submit button use white, all read from the activity's resources.
        ImageConfig.Builder builder = (new ImageConfig.Builder(new GlideGroupLoader())).
                steepToolBarColor(listener.activity.getResources().getColor(R.color.blue_500))
                .titleBgColor(listener.activity.getResources().getColor(R.color.blue_500))
                .titleSubmitTextColor(listener.activity.getResources().getColor(R.color.white))
                .titleTextColor(listener.activity.getResources().getColor(R.color.white))
                .filePath("/temp/picture");
        builder.mutiSelect();
        // The cap comes from the activity's allowUploadCount, which starts at 9 and is replaced by
        // the number carried in the page's upload-image event; an event carrying 3 limits the
        // picker to three images.
        builder.mutiSelectMaxSize(listener.activity.allowUploadCount);
        builder.closePreview();
        ImageConfig imageConfig = builder.build();
        ImageSelector.open(listener.activity, imageConfig, 1);
    }

    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint((new ImageSelectClickClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions from the aspect without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WebViewPopUpActivity.java", ImageSelectClickListener.class);
        // ajc$tjp_0 is set here at class load, before any onClick can pass it to makeJP.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.WebViewPopUpActivity$2", "android.view.View", "v", "", "void"), 199);
    }
}
