/*
 * A click listener on an audio item that opens the activity detail screen. onClick does not run
 * the work itself. It builds a join point and a closure and passes them to SingleClickAspect's
 * around advice, which decides whether to proceed into onClick_aroundBody0 through AjcClosure1.
 * The static initializer builds the shared description of onClick once, when the class loads.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class Follower2Adapter$ActAudioViewHolder$1 implements View.OnClickListener
{
  /**
   * This static description of the onClick execution is built once in ajc$preClinit and reused for
   * every click's join point.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  final Follower2Adapter.ActAudioViewHolder holder;
  final Follower2Adapter adapter;
  final View itemView;

  static
  {
    ajc$preClinit();
  }

  private static void ajc$preClinit()
  {
    Factory factory = new Factory("Follower2Adapter.java", Follower2Adapter$ActAudioViewHolder$1.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.actnew.Follower2Adapter$ActAudioViewHolder$1",
            "android.view.View", "view", "", "void"), 908);
  }

  Follower2Adapter$ActAudioViewHolder$1(Follower2Adapter.ActAudioViewHolder holder, Follower2Adapter adapter, View itemView)
  {
    this.holder = holder;
    this.adapter = adapter;
    this.itemView = itemView;
  }

  /**
   * Records the clicked layout position in the adapter, then routes to details with the item's
   * uid, its id as a string, the holder's dynamic, a literal 3 and an empty string.
   */
  static final void onClick_aroundBody0(Follower2Adapter$ActAudioViewHolder$1 listener, View view, JoinPoint joinPoint)
  {
    int id = listener.holder.followerAct.getId();
    listener.adapter.clickPosition = listener.holder.getLayoutPosition();
    RouteManager.getInstance().toActDetails(listener.itemView.getContext(), listener.holder.followerAct.getUid(), "" + id, listener.holder.dynamic, 3, "");
  }

  @Override
  public void onClick(View view)
  {
    try
    {
      // the click body runs through SingleClickAspect
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      // The order must match the indexes AjcClosure1.run reads: listener, then view, then join
      // point.
      Object[] state = { this, view, joinPoint };
      aspect.aroundJoinPoint(new Follower2Adapter$ActAudioViewHolder$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      // rethrow$ relies on generic erasure to let any Throwable from the advice leave unchanged,
      // including checked ones that onClick cannot declare.
      throw rethrow$(throwable);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable)
      throws T
  {
    throw (T) throwable;
  }
}
