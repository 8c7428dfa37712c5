/*
 * Click listener for an image item's view that opens the act details screen for the holder's
 * followerlist entry, passing its uid, its id as a string and the holder's dynamic value. onClick
 * does not run that body directly. It packs this listener, the clicked view and a join point for
 * onClick into a closure and hands the closure to SingleClickAspect's around advice. The body in
 * onClick_aroundBody0 runs only if that advice proceeds. The static join-point part is built in
 * the static initializer, before any click can arrive.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActAdapter$ImageViewHolder$1 implements android.view.View.OnClickListener {
  private static JoinPoint.StaticPart ajc$tjp_0;

  final ActAdapter.ImageViewHolder holder;

  final View itemView;

  final ActAdapter adapter;

  ActAdapter$ImageViewHolder$1(ActAdapter.ImageViewHolder holder, ActAdapter adapter, View itemView) {
    this.holder = holder;
    this.itemView = itemView;
    this.adapter = adapter;
  }

  static final void onClick_aroundBody0(ActAdapter$ImageViewHolder$1 listener, View view, JoinPoint joinPoint) {
		// followerlist is read when the click happens, so the holder must have it set by then;
		// appending "" turns the id into its string form.
		RouteManager.getInstance().toActDetails(listener.itemView.getContext(), listener.holder.followerlist.getUid(), listener.holder.followerlist.getId() + "", listener.holder.dynamic);
	}

  @java.lang.Override
  public void onClick(android.view.View view) {
    try {
      SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
      // The closure's state order (listener, view, join point) must match the indexes its run
      // method reads back.
      aspectOf.aroundJoinPoint(new ActAdapter$ImageViewHolder$1$AjcClosure1(new Object[]{this, view, Factory.makeJP(ActAdapter$ImageViewHolder$1.ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // Any throwable from the advice, checked or not, propagates unchanged through rethrow.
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
    Factory factory = new Factory("ActAdapter.java", ActAdapter$ImageViewHolder$1.class);
    // Describes onClick(View) of this class as a method-execution join point, built once and
    // reused for every click.
    ActAdapter$ImageViewHolder$1.ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActAdapter$ImageViewHolder$1", "android.view.View", "view", "", "void"), 266);
  }
}
