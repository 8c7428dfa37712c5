/*
 * A click listener on a group item that requests the group's status through the adapter's
 * groupStatusPresenter. onClick goes through SingleClickAspect's around advice, which reaches the
 * body only by proceeding through AjcClosure1. The body writes to the adapter's shared
 * selectArtModel field.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class Follower2Adapter$ActGroupViewHolder$2 implements View.OnClickListener
{
  private static JoinPoint.StaticPart ajc$tjp_0;
  final Follower2Adapter.ActGroupViewHolder holder;
  final Follower2Adapter adapter;

  static
  {
    ajc$preClinit();
  }

  private static void ajc$preClinit()
  {
    Factory factory = new Factory("Follower2Adapter.java", Follower2Adapter$ActGroupViewHolder$2.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.Follower2Adapter$ActGroupViewHolder$2",
            "android.view.View", "view", "", "void"), 1333);
  }

  Follower2Adapter$ActGroupViewHolder$2(Follower2Adapter.ActGroupViewHolder holder, Follower2Adapter adapter)
  {
    this.holder = holder;
    this.adapter = adapter;
  }

  /**
   * Stores the tapped item in selectArtModel first, then reads the group id back from that field.
   * The token string has the form access_token=abc;uid=7; and the group id is sent as a string.
   */
  static final void onClick_aroundBody0(Follower2Adapter$ActGroupViewHolder$2 listener, View view, JoinPoint joinPoint)
  {
    listener.adapter.selectArtModel = listener.holder.followerAct;
    listener.adapter.groupStatusPresenter.groupStatu("access_token=" + listener.adapter.access_token + ";uid=" + listener.adapter.uid + ";", "" + listener.adapter.selectArtModel.getGroup_id());
  }

  @Override
  public void onClick(View view)
  {
    try
    {
      // the click body runs through SingleClickAspect
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      // The array layout must match the indexes read in AjcClosure1.run.
      Object[] state = { this, view, joinPoint };
      aspect.aroundJoinPoint(new Follower2Adapter$ActGroupViewHolder$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      // Passes checked or unchecked throwables from the advice through without wrapping them.
      throw rethrow$(throwable);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable)
      throws T
  {
    throw (T) throwable;
  }
}
