/*
 * Dialog button listener that deletes the holder's act entry. onClick does not run the body
 * itself: it builds a join point and a closure and passes them to SingleClickAspect's around
 * advice, which decides whether onClick_aroundBody0 runs. The body dismisses the dialog, asks the
 * adapter's presenter to delete the item using the user's token and uid, and then records the id
 * in the adapter's delId.
 */
package com.up72.sandan.ui.act;

import android.content.DialogInterface;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ActDetailsAdapter$AudioViewHolder$2 implements DialogInterface.OnClickListener {
    /**
     * Static description of onClick's execution. The static initializer fills it once, and every
     * call shares it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ActDetailsAdapter.AudioViewHolder holder;

    private static void ajc$preClinit() {
        Factory factory = new Factory("ActDetailsAdapter.java", ActDetailsAdapter$AudioViewHolder$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActDetailsAdapter$AudioViewHolder$2", "android.content.DialogInterface:int", "dialog:which", "", "void"), 945);
    }

    ActDetailsAdapter$AudioViewHolder$2(ActDetailsAdapter.AudioViewHolder holder) {
        this.holder = holder;
    }

    @SingleClick(0)
    public void onClick(DialogInterface dialog, int which) {
        try {
            // which is boxed so it can travel in the Object-typed join point arguments.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, dialog, Conversions.intObject(which));
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // The state array order (this, dialog, which, joinPoint) must match the casts in the
            // closure's run method.
            aspectOf.aroundJoinPoint(new ActDetailsAdapter$AudioViewHolder$2$AjcClosure1(new Object[]{this, dialog, Conversions.intObject(which), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice is rethrown as is, without wrapping, even when it is
            // checked.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(ActDetailsAdapter$AudioViewHolder$2 ajc$this, DialogInterface dialog, int which, JoinPoint joinPoint) {
        dialog.dismiss();
        // The second argument is built as access_token=<token>;uid=<uid>; from the adapter's
        // fields, and the item id is sent as its decimal text.
        ajc$this.holder.this$0.createActPresenter.dynDelete("application/x-www-form-urlencoded", "access_token=" + ajc$this.holder.this$0.access_token + ";uid=" + ajc$this.holder.this$0.uid + ";", "" + ajc$this.holder.actModel.getId());
        // delId is set right after the delete request is started, so it holds the id of the latest
        // delete request.
        ajc$this.holder.this$0.delId = String.valueOf(ajc$this.holder.actModel.getId());
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs once when the class loads, so ajc$tjp_0 is set before any click.
        ajc$preClinit();
    }
}
