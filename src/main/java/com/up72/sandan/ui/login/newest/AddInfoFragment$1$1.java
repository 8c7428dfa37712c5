/*
 * Dialog button listener that opens the app's system settings page, with each click passed through
 * SingleClickAspect first. onClick builds a join point and packs this, the dialog, the boxed index
 * and the join point into a state array. AddInfoFragment$1$1$AjcClosure1 reads that array back in
 * the same order, so the two must change together.
 */
package com.up72.sandan.ui.login.newest;

import android.content.DialogInterface;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.utils.PermissionUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class AddInfoFragment$1$1 implements DialogInterface.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final AddInfoFragment$1 outer;

    static {
        ajc$preClinit();
    }

    // join point description for the single-click aspect around onClick
    private static void ajc$preClinit() {
        Factory factory = new Factory("AddInfoFragment.java", AddInfoFragment$1$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.login.newest.AddInfoFragment$1$1",
                        "android.content.DialogInterface:int", "dialog:which", "", "void"), 189);
    }

    AddInfoFragment$1$1(AddInfoFragment$1 callback) {
        super();
        this.outer = callback;
    }

    /**
     * The click body ignores the dialog and the button index and only asks PermissionUtils to open
     * settings.
     */
    static final void onClick_aroundBody0(AddInfoFragment$1$1 listener, DialogInterface dialog, int which, JoinPoint joinPoint) {
        PermissionUtils.toAppSetting();
    }

    public void onClick(DialogInterface dialog, int which) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, dialog, Conversions.intObject(which));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, dialog, Conversions.intObject(which), joinPoint};
            // Settings open only through the advice: if aroundJoinPoint never proceeds the
            // closure, nothing happens.
            aspect.aroundJoinPoint(new AddInfoFragment$1$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchanged without declaring it, because the cast is erased, so
     * checked exceptions from the advice leave onClick unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
