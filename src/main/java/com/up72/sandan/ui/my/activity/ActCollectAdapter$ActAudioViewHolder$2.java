/*
 * Handles an expand or contract tap on an audio item's ExpandableTextView. onClick puts itself,
 * the status type and a join point into a closure and passes it to SingleClickAspect's around
 * advice. If the advice proceeds, the closure runs onClick_aroundBody0. That body ignores the
 * type: like a tap on the item itself, it stores the holder's layout position on the adapter and
 * opens the item's detail screen through RouteManager.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.widget.ExpandableTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActCollectAdapter$ActAudioViewHolder$2
  implements ExpandableTextView.OnExpandOrContractClickListener
{
  private static JoinPoint.StaticPart ajc$tjp_0;
  final ActCollectAdapter.ActAudioViewHolder holder;
  final ActCollectAdapter adapter;
  final View itemView;

  static
  {
    // Builds the static part once, when the class loads; every tap reuses it to create its join
    // point.
    ajc$preClinit( );
  }

  ActCollectAdapter$ActAudioViewHolder$2( ActCollectAdapter.ActAudioViewHolder holder, ActCollectAdapter adapter, View view )
  {
    this.holder = holder;
    this.adapter = adapter;
    this.itemView = view;
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory( "ActCollectAdapter.java", ActCollectAdapter$ActAudioViewHolder$2.class );
    ajc$tjp_0 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "onClick", "com.up72.sandan.ui.my.activity.ActCollectAdapter$ActAudioViewHolder$2", "com.ctetin.expandabletextviewlibrary.app.StatusType", "type", "", "void" ), 810 );
  }

  static final void onClick_aroundBody0( ActCollectAdapter$ActAudioViewHolder$2 listener, StatusType type, JoinPoint point )
  {
    // Overwrites the adapter-wide position with this row's before navigation starts, whichever
    // state the text was toggled to.
    listener.adapter.clickPosition = listener.holder.getLayoutPosition();
    // Reads both ids from the holder's myCollectList at tap time; the numeric id becomes a String
    // by concatenation.
    RouteManager.getInstance( ).toActDetails( listener.itemView.getContext( ), listener.holder.myCollectList.getDyn_uid(), listener.holder.myCollectList.getDyn_id() + "", listener.holder.dynamic, 10, "" );
  }

  @Override
  public void onClick( StatusType type )
  {
    try {
      // the click body runs through SingleClickAspect
      JoinPoint point = Factory.makeJP( ajc$tjp_0, this, this, type );
      SingleClickAspect aspect = SingleClickAspect.aspectOf( );
      Object[] state = { this, type, point };
      aspect.aroundJoinPoint( new ActCollectAdapter$ActAudioViewHolder$2$AjcClosure1( state ).linkClosureAndJoinPoint( 69648 ) );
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
