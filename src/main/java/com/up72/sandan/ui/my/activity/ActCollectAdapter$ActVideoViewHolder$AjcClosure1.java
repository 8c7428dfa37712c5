/*
 * Closure that resumes the video holder's own onClick(View) when the click aspect's around advice
 * proceeds; state holds the holder first, then the view.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActCollectAdapter$ActVideoViewHolder$AjcClosure1 extends AroundClosure
{
  public ActCollectAdapter$ActVideoViewHolder$AjcClosure1( Object[] args )
  {
    super( args );
  }

  @Override
  public Object run( Object[] args ) {
    Object[] state = this.state;
    ( ( ActCollectAdapter.ActVideoViewHolder )state[0] ).onClick( ( View )state[1] );
    return null;
  }
}
