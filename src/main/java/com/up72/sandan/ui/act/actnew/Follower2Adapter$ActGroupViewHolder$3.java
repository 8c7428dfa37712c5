/*
 * A dialog click handler that deletes a group item. onClick boxes which, builds the join point and
 * the closure, and lets SingleClickAspect decide whether the body runs. The body dismisses the
 * dialog, posts dynDelete through the adapter's presenter, records the id in delId and removes the
 * holder's row. The adapter is reached through the holder.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class Follower2Adapter$ActGroupViewHolder$3
  implements DialogInterface.OnClickListener
{
  private static JoinPoint.StaticPart ajc$tjp_0;
  final Follower2Adapter.ActGroupViewHolder holder;

  static
  {
    ajc$preClinit();
  }

  private static void ajc$preClinit()
  {
    Factory factory = new Factory("Follower2Adapter.java", Follower2Adapter$ActGroupViewHolder$3.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.Follower2Adapter$ActGroupViewHolder$3",
            "android.content.DialogInterface:int", "dialog:which", "", "void"), 1632);
  }

  Follower2Adapter$ActGroupViewHolder$3(Follower2Adapter.ActGroupViewHolder holder)
  {
    this.holder = holder;
  }

  /**
   * The request goes out before the local removal. The token string reads like
   * access_token=abc;uid=7; and the id is sent as a string. The removed index is the holder's
   * layout position at the moment of the click.
   */
  static final void onClick_aroundBody0(Follower2Adapter$ActGroupViewHolder$3 listener, DialogInterface dialog, int which, JoinPoint joinPoint)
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
      // which is boxed because the state array holds Objects, and the closure reads it back from
      // index 2.
      Object[] state = { this, dialog, Conversions.intObject(which), joinPoint };
      aspect.aroundJoinPoint(new Follower2Adapter$ActGroupViewHolder$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      // rethrow$ uses an erased generic cast so checked throwables escape without wrapping.
      throw rethrow$(throwable);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable)
      throws T
  {
    throw (T) throwable;
  }
}
