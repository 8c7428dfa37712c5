/*
 * Lets the click aspect's around advice resume the image item's expand or contract tap, once it
 * proceeds, by running the listener's real body with the saved state.
 */
package com.up72.sandan.ui.my.activity;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActCollectAdapter$ActImgViewHolder$2$AjcClosure1 extends AroundClosure
{
  public ActCollectAdapter$ActImgViewHolder$2$AjcClosure1( Object[] args )
  {
    super( args );
  }

  @Override
  public Object run( Object[] args ) {
    Object[] state = this.state;
    // Slots follow the order onClick packed them (listener, status type, join point); the args
    // parameter is not read.
    ActCollectAdapter$ActImgViewHolder$2.onClick_aroundBody0( ( ActCollectAdapter$ActImgViewHolder$2 )state[0], ( StatusType )state[1], ( JoinPoint )state[2] );
    return null;
  }
}
