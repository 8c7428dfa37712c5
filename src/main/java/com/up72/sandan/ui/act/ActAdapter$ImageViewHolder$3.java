/*
 * Dialog button listener for an image item that dismisses the dialog, then sends a request through
 * the adapter's artDestoyPresenter for the holder's followerlist id. The request passes a form
 * content type and a semicolon-separated key=value string built from the adapter's access_token
 * and uid. onClick boxes which, packs it with the listener, the dialog and a join point into a
 * closure, and runs it under SingleClickAspect's around advice. onClick also carries
 * @SingleClick(0).
 */
package com.up72.sandan.ui.act;

import android.content.DialogInterface;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ActAdapter$ImageViewHolder$3 implements DialogInterface.OnClickListener {
  private static JoinPoint.StaticPart ajc$tjp_0;

  final ActAdapter.ImageViewHolder holder;

  ActAdapter$ImageViewHolder$3(ActAdapter.ImageViewHolder holder) {
    this.holder = holder;
  }

  static final void onClick_aroundBody0(ActAdapter$ImageViewHolder$3 listener, DialogInterface dialog, int which, JoinPoint joinPoint) {
		// The dialog is dismissed before the request starts, so it closes even if the request
		// later fails.
		dialog.dismiss();
		// With access_token abc and uid 7 the second argument becomes access_token=abc;uid=7; and
		// the last argument is the followerlist id as a string.
		listener.holder.adapter.artDestoyPresenter.artDestoy("application/x-www-form-urlencoded", "access_token=" + listener.holder.adapter.access_token + ";uid=" + listener.holder.adapter.uid + ";", listener.holder.followerlist.getId() + "");
	}

  @java.lang.Override
  @SingleClick(0)
  public void onClick(DialogInterface dialog, int which) {
    try {
      SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
      // which is boxed with Conversions.intObject because the closure state is an Object array;
      // the closure's run unboxes it again with Conversions.intValue at index 2.
      aspectOf.aroundJoinPoint(new ActAdapter$ImageViewHolder$3$AjcClosure1(new Object[]{this, dialog, Conversions.intObject(which), Factory.makeJP(ActAdapter$ImageViewHolder$3.ajc$tjp_0, this, this, dialog, Conversions.intObject(which))}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // Whatever the advice throws is rethrown unchanged, with no wrapping.
      throw rethrow(thrown);
    }
  }

  // Rethrows the advice's throwable unchanged, without wrapping checked ones.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    ajc$preClinit();
  }

  /** Auto generated method */
  private static void ajc$preClinit() {
    Factory factory = new Factory("ActAdapter.java", ActAdapter$ImageViewHolder$3.class);
    // Parameter types and names are listed colon-separated in the same order, matching
    // onClick(DialogInterface, int).
    ActAdapter$ImageViewHolder$3.ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActAdapter$ImageViewHolder$3", "android.content.DialogInterface:int", "dialog:which", "", "void"), 452);
  }
}
