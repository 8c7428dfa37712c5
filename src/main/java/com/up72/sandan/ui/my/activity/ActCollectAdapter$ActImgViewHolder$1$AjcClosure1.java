/*
 * Lets the click aspect's around advice resume the image item's tap, once it proceeds, by running
 * the listener's real click body with the saved state.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActCollectAdapter$ActImgViewHolder$1$AjcClosure1 extends AroundClosure
{
  public ActCollectAdapter$ActImgViewHolder$1$AjcClosure1( Object[] args )
  {
    super( args );
  }

  @Override
  public Object run( Object[] args ) {
    Object[] state = this.state;
    // Slots follow the order onClick packed them: listener, view, join point.
    ActCollectAdapter$ActImgViewHolder$1.onClick_aroundBody0( ( ActCollectAdapter$ActImgViewHolder$1 )state[0], ( View )state[1], ( JoinPoint )state[2] );
    return null;
  }
}
