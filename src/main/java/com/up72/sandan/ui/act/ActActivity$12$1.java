/*
 * Click listener passed first of the two listeners to the app-settings dialog after the camera
 * permission was refused with don't-ask; its click body opens the app settings. onClick packs the
 * call into an AspectJ join point and hands it to SingleClickAspect. The body is reachable only
 * through ActActivity$12$1$AjcClosure1, so it runs only if the around advice proceeds.
 */
package com.up72.sandan.ui.act;

import android.content.DialogInterface;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.utils.PermissionUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ActActivity$12$1 implements DialogInterface.OnClickListener {

     ActActivity$12$1(ActActivity$12 outer) {
         this.outer=outer;
     }

    public void onClick(DialogInterface dialog, int which) {
        try {
            // Each click builds a fresh join point from the static part prepared in ajc$preClinit.
            JoinPoint joinPoint = Factory.makeJP(ActActivity$12$1.ajc$tjp_0, this, this, dialog, Conversions.intObject(which));
            // the click body runs through the single-click aspect
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Slots are listener, dialog, boxed which, join point; the closure casts them back in
            // exactly this order.
            Object[] state = {this, dialog, Conversions.intObject(which), joinPoint};
            aspect.aroundJoinPoint(new ActActivity$12$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow's generic cast lets a checked Throwable from the advice escape onClick,
            // whose signature declares none.
            throw rethrow(throwable);
        }
    }
    /**
     * Ignores dialog, which and joinPoint; the only effect is the settings jump.
     */
    static final void onClick_aroundBody0(ActActivity$12$1 listener, DialogInterface dialog, int which, JoinPoint joinPoint) {
         PermissionUtils.toAppSetting();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    final ActActivity$12 outer;

    /**
     * Declared before the static block, so this null assignment runs first and ajc$preClinit's
     * value stays; swapping the two would leave it null.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ActActivity.java", ActActivity$12$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActActivity$12$1", "android.content.DialogInterface:int", "dialog:which", "", "void"), 1166);
    }
}
