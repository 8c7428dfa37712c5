/*
 * A click listener on a group item's detail area that opens the activity detail screen. onClick
 * wraps the call in a join point and a closure and passes them to SingleClickAspect's around
 * advice, which may proceed into onClick_aroundBody0 through AjcClosure1. The join-point
 * description is built once in the static initializer and shared by every click.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class Follower2Adapter$ActGroupViewHolder$1 implements View.OnClickListener
{
  private static JoinPoint.StaticPart ajc$tjp_0;
  final Follower2Adapter.ActGroupViewHolder holder;
  final Follower2Adapter adapter;
  final View itemView;

  static
  {
    ajc$preClinit();
  }

  private static void ajc$preClinit()
  {
    Factory factory = new Factory("Follower2Adapter.java", Follower2Adapter$ActGroupViewHolder$1.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.Follower2Adapter$ActGroupViewHolder$1",
            "android.view.View", "view", "", "void"), 1324);
  }

  Follower2Adapter$ActGroupViewHolder$1(Follower2Adapter.ActGroupViewHolder holder, Follower2Adapter adapter, View itemView)
  {
    this.holder = holder;
    this.adapter = adapter;
    this.itemView = itemView;
  }

  /**
   * Stores the layout position in adapter.clickPosition, then routes with the item's uid, its id
   * as a string, the holder's dynamic, a literal 3 and an empty string.
   */
  static final void onClick_aroundBody0(Follower2Adapter$ActGroupViewHolder$1 listener, View view, JoinPoint joinPoint)
  {
    listener.adapter.clickPosition = listener.holder.getLayoutPosition();
    RouteManager.getInstance().toActDetails(listener.itemView.getContext(), listener.holder.followerAct.getUid(), "" + listener.holder.followerAct.getId(), listener.holder.dynamic, 3, "");
  }

  @Override
  public void onClick(View view)
  {
    try
    {
      // the click body runs through SingleClickAspect
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      // The order must match what AjcClosure1.run reads: index 0 is the listener, 1 is the view
      // and 2 is the join point.
      Object[] state = { this, view, joinPoint };
      aspect.aroundJoinPoint(new Follower2Adapter$ActGroupViewHolder$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      // Any Throwable from the advice leaves as-is, because the erased cast lets checked
      // exceptions pass out of onClick.
      throw rethrow$(throwable);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable)
      throws T
  {
    throw (T) throwable;
  }
}
