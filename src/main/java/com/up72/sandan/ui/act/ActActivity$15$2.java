/*
 * Second listener on the ActActivity$15 settings dialog; its body dismisses the dialog and
 * finishes the activity. Clicks go through SingleClickAspect's around advice and reach the body
 * only by way of ActActivity$15$2$AjcClosure1. The static join-point part is prepared once, at
 * class load.
 */
package com.up72.sandan.ui.act;

import android.content.DialogInterface;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ActActivity$15$2 implements DialogInterface.OnClickListener {

     ActActivity$15$2(ActActivity$15 outer) {
         this.outer=outer;
     }

    public void onClick(DialogInterface dialog, int which) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ActActivity$15$2.ajc$tjp_0, this, this, dialog, Conversions.intObject(which));
            // the click body runs through the single-click aspect
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The closure reads these slots by index, so the order is fixed.
            Object[] state = {this, dialog, Conversions.intObject(which), joinPoint};
            aspect.aroundJoinPoint(new ActActivity$15$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked exceptions escape through rethrow without being wrapped in another type.
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(ActActivity$15$2 listener, DialogInterface dialog, int which, JoinPoint joinPoint) {
                dialog.dismiss();
                // Runs after dismiss, so this branch also leaves the screen, as the settings
                // branch does.
                listener.outer.activity.finish();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

     final ActActivity$15 outer;

    /**
     * Its initialiser runs before the static block, which then stores the built static part.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ActActivity.java", ActActivity$15$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActActivity$15$2", "android.content.DialogInterface:int", "dialog:which", "", "void"), 1277);
    }
}
