/*
 * A dialog click handler that deletes an audio item. onClick routes through SingleClickAspect the
 * same way the view listeners do, boxing which for both the join point and the closure state. The
 * body then dismisses the dialog, sends dynDelete through the adapter's presenter, stores the
 * deleted id and removes the row. The listener reaches the adapter only through the holder it was
 * built with.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class Follower2Adapter$ActAudioViewHolder$3
  implements DialogInterface.OnClickListener
{
  private static JoinPoint.StaticPart ajc$tjp_0;
  final Follower2Adapter.ActAudioViewHolder holder;

  static
  {
    ajc$preClinit();
  }

  private static void ajc$preClinit()
  {
    Factory factory = new Factory("Follower2Adapter.java", Follower2Adapter$ActAudioViewHolder$3.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.Follower2Adapter$ActAudioViewHolder$3",
            "android.content.DialogInterface:int", "dialog:which", "", "void"), 1233);
  }

  Follower2Adapter$ActAudioViewHolder$3(Follower2Adapter.ActAudioViewHolder holder)
  {
    this.holder = holder;
  }

  /**
   * Sends the delete request before the local removal. The cookie-style string joins key=value
   * pairs, each ending in a semicolon, for example access_token=abc;uid=7;. delId keeps the
   * removed item's id, and the row index is the holder's current layout position.
   */
  static final void onClick_aroundBody0(Follower2Adapter$ActAudioViewHolder$3 listener, DialogInterface dialog, int which, JoinPoint joinPoint)
  {
    dialog.dismiss();
    listener.holder.adapter.createActPresenter.dynDelete("application/x-www-form-urlencoded", "access_token=" + listener.holder.adapter.access_token + ";uid=" + listener.holder.adapter.uid + ";", "" + listener.holder.followerAct.getId());
    listener.holder.adapter.delId = listener.holder.followerAct.getId();
    listener.holder.adapter.remove(listener.holder.getLayoutPosition());
  }

  @Override
  @SingleClick(0)
  public void onClick(DialogInterface dialog, int which)
  {
    try
    {
      // the click body runs through SingleClickAspect
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, dialog, Conversions.intObject(which));
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      // which is boxed with Conversions.intObject because the array holds Objects, and AjcClosure1
      // unboxes it from index 2.
      Object[] state = { this, dialog, Conversions.intObject(which), joinPoint };
      aspect.aroundJoinPoint(new Follower2Adapter$ActAudioViewHolder$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      // Passes any Throwable from the advice through unchanged, including checked ones, by casting
      // through the erased type T.
      throw rethrow$(throwable);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable)
      throws T
  {
    throw (T) throwable;
  }
}
