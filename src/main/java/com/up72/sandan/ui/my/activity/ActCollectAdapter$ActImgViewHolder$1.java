/*
 * Handles a tap on an image item in the collection list. onClick puts itself, the view and a join
 * point into a closure and passes it to SingleClickAspect's around advice. If the advice proceeds,
 * the closure calls onClick_aroundBody0, which holds the real click body. That body stores the
 * holder's layout position on the adapter and opens the item's detail screen through RouteManager.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActCollectAdapter$ActImgViewHolder$1
  implements View.OnClickListener
{
  private static JoinPoint.StaticPart ajc$tjp_0;
  final ActCollectAdapter.ActImgViewHolder holder;
  final ActCollectAdapter adapter;
  final View itemView;

  static
  {
    // Builds the static part once, when the class loads; every click reuses it to create its join
    // point.
    ajc$preClinit( );
  }

  ActCollectAdapter$ActImgViewHolder$1( ActCollectAdapter.ActImgViewHolder holder, ActCollectAdapter adapter, View view )
  {
    this.holder = holder;
    this.adapter = adapter;
    this.itemView = view;
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory( "ActCollectAdapter.java", ActCollectAdapter$ActImgViewHolder$1.class );
    ajc$tjp_0 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "onClick", "com.up72.sandan.ui.my.activity.ActCollectAdapter$ActImgViewHolder$1", "android.view.View", "v", "", "void" ), 404 );
  }

  static final void onClick_aroundBody0( ActCollectAdapter$ActImgViewHolder$1 listener, View view, JoinPoint point )
  {
    // Overwrites the adapter-wide position with this row's before navigation starts.
    listener.adapter.clickPosition = listener.holder.getLayoutPosition();
    // Reads both ids from the holder's myCollectList at click time, so a rebound holder routes to
    // its newest item; the numeric id becomes a String by concatenation.
    RouteManager.getInstance( ).toActDetails( listener.itemView.getContext( ), listener.holder.myCollectList.getDyn_uid(), listener.holder.myCollectList.getDyn_id() + "", listener.holder.dynamic, 10, "" );
  }

  @Override
  public void onClick( View view )
  {
    try {
      // the click body runs through SingleClickAspect
      JoinPoint point = Factory.makeJP( ajc$tjp_0, this, this, view );
      SingleClickAspect aspect = SingleClickAspect.aspectOf( );
      Object[] state = { this, view, point };
      aspect.aroundJoinPoint( new ActCollectAdapter$ActImgViewHolder$1$AjcClosure1( state ).linkClosureAndJoinPoint( 69648 ) );
    } catch (Throwable throwable) {
      throw rethrow( throwable );
    }
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
  {
    throw ( T )thrown;
  }
}
