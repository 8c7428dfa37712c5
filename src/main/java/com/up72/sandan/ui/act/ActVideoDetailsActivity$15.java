/*
 * Dialog button listener that deletes the item whose id it captured. onClick hands a closure to
 * SingleClickAspect's around advice, and the body in onClick_aroundBody0 runs only if that advice
 * proceeds. The static join point it needs is created once at class initialisation.
 */
package com.up72.sandan.ui.act;

import android.content.DialogInterface;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ActVideoDetailsActivity$15 implements DialogInterface.OnClickListener {
    final ActVideoDetailsActivity activity;
    final String id;
    static {
        // clickJoinPoint is read on every click, so it must exist before any onClick.
        ActVideoDetailsActivity$15.preClinit();
    }

    ActVideoDetailsActivity$15(ActVideoDetailsActivity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    @SingleClick(value = 0)
    public void onClick(DialogInterface dialog, int which) {
        try {
            // A fresh join point per click carries this click's dialog and button.
            JoinPoint joinPoint =  Factory.makeJP( clickJoinPoint, this, this, dialog, Conversions.intObject( which));
            SingleClickAspect singleClickAspect =  SingleClickAspect.aspectOf();
            Object[] arrobject = new Object[]{this, dialog, Conversions.intObject(which), joinPoint};
            singleClickAspect.aroundJoinPoint( new ActVideoDetailsActivity$15$AjcClosure1(arrobject).linkClosureAndJoinPoint( 0x11010));
        } catch (Throwable throwable) {
            // rethrow never returns; the throw only satisfies the compiler.
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(ActVideoDetailsActivity$15 listener, DialogInterface dialog, int which, JoinPoint joinPoint) {
        dialog.dismiss();
        // Dismisses first, then passes the form content type, an empty string and the captured id.
        listener.activity.createActPresenter.dynDelete( "application/x-www-form-urlencoded", "", listener.id);
    }

    private static void preClinit() {
        Factory factory =  new Factory( "ActVideoDetailsActivity.java", ActVideoDetailsActivity$15.class);
        clickJoinPoint = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "onClick", "com.up72.sandan.ui.act.ActVideoDetailsActivity$15", "android.content.DialogInterface:int", "dialog:which", "", "void"), 2155);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Assigned once in preClinit.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

}
