/*
 * Listener for expand-or-contract clicks on an image item's ExpandableTextView that opens the same
 * act details route as the item click. It passes the holder's followerlist uid, its id as a string
 * and the holder's dynamic value. onClick packs this listener, the StatusType and a join point
 * into a closure and passes it to SingleClickAspect's around advice, which reaches
 * onClick_aroundBody0 only if it proceeds. The static join-point part is set in the static
 * initializer, so it exists before the first click.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActAdapter$ImageViewHolder$2 implements ExpandableTextView.OnExpandOrContractClickListener {
  private static JoinPoint.StaticPart ajc$tjp_0;

  final ActAdapter.ImageViewHolder holder;

  final View itemView;

  final ActAdapter adapter;

  ActAdapter$ImageViewHolder$2(ActAdapter.ImageViewHolder holder, ActAdapter adapter, View itemView) {
    this.holder = holder;
    this.itemView = itemView;
    this.adapter = adapter;
  }

  static final void onClick_aroundBody0(ActAdapter$ImageViewHolder$2 listener, StatusType type, JoinPoint joinPoint) {
		// The type argument is not used here, so every StatusType leads to the same navigation;
		// followerlist must be set on the holder before the click.
		RouteManager.getInstance().toActDetails(listener.itemView.getContext(), listener.holder.followerlist.getUid(), listener.holder.followerlist.getId() + "", listener.holder.dynamic);
	}

  @java.lang.Override
  public void onClick(StatusType type) {
    try {
      SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
      // The state array order (listener, type, join point) must match the indexes the closure's
      // run method casts, or the body receives the wrong objects.
      aspectOf.aroundJoinPoint(new ActAdapter$ImageViewHolder$2$AjcClosure1(new Object[]{this, type, Factory.makeJP(ActAdapter$ImageViewHolder$2.ajc$tjp_0, this, this, type)}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // A throwable from the advice propagates as is, and checked ones are not wrapped.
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
    Factory factory = new Factory("ActAdapter.java", ActAdapter$ImageViewHolder$2.class);
    // The signature records the single StatusType parameter named type, which matches
    // onClick(StatusType) on this class.
    ActAdapter$ImageViewHolder$2.ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActAdapter$ImageViewHolder$2", "com.ctetin.expandabletextviewlibrary.app.StatusType", "type", "", "void"), 274);
  }
}
