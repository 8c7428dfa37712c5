/*
 * Deletes a row's post when a dialog button is clicked, routing the click through
 * SingleClickAspect's around advice. onClick boxes the int argument with Conversions.intObject,
 * because both the join point and the closure state hold only Objects. If the advice proceeds,
 * onClickBody dismisses the dialog first. It then asks the adapter's artDestoyPresenter to call
 * artDestoy with a form content type, a semicolon-separated credential string and the post id.
 */
package com.up72.sandan.ui.act;

import android.content.DialogInterface;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ActAdapter$AudioViewHolder$4 implements DialogInterface.OnClickListener {
    /**
     * This is the only state kept; the adapter's token, uid and presenter are reached through
     * holder.this$0.
     */
    final ActAdapter.AudioViewHolder holder;

    // Runs onClickBody through the around advice of SingleClickAspect.
    @Override
    @SingleClick(value=0)
    public void onClick(DialogInterface dialogInterface, int n) {
        try {
            // The join point records the dialog and the boxed button index as its arguments.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, dialogInterface, Conversions.intObject(n));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint processingJoinPointx = new ActAdapter$AudioViewHolder$4$AjcClosure1(new Object[]{this, dialogInterface, Conversions.intObject(n), joinPoint}).linkClosureAndJoinPoint(69648);
            aspect.aroundJoinPoint(processingJoinPointx);
        } catch (Throwable throwable) {
            // Rethrows whatever the advice or the body threw, without wrapping it.
            throw rethrow(throwable);
        }
    }

    private static final JoinPoint.StaticPart clickJoinPoint;

    static {
        Factory factory = new Factory("ActAdapter.java", ActAdapter$AudioViewHolder$4.class);
        // The signature lists both parameter types and names in colon-separated form, matching the
        // two-argument onClick.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActAdapter$AudioViewHolder$4", "android.content.DialogInterface:int", "dialog:which", "", "void"), 735);
    }

    ActAdapter$AudioViewHolder$4(ActAdapter.AudioViewHolder holder) {
        this.holder = holder;
        return;
    }

    static final void onClickBody(ActAdapter$AudioViewHolder$4 listener, DialogInterface dialog, int which, JoinPoint joinPoint) {
        // The dialog is dismissed before the request starts, whatever which holds.
        dialog.dismiss();
        // The credential string has the form access_token=abc;uid=7; for token abc and uid 7, with
        // a trailing semicolon. The id is sent as a decimal string.
        listener.holder.this$0.artDestoyPresenter.artDestoy("application/x-www-form-urlencoded", "access_token=" + listener.holder.this$0.access_token + ";uid=" + listener.holder.this$0.uid + ";", "" + listener.holder.followerlist.getId());
    }

    /**
     * The erased cast to T lets checked throwables pass out of onClick undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
