/*
 * An around-closure for the group status click. Its state holds the listener, the view and the
 * join point, and run() unpacks them in that order to call onClick_aroundBody0.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Follower2Adapter$ActGroupViewHolder$2$AjcClosure1 extends AroundClosure
{
  public Follower2Adapter$ActGroupViewHolder$2$AjcClosure1(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    Follower2Adapter$ActGroupViewHolder$2.onClick_aroundBody0((Follower2Adapter$ActGroupViewHolder$2)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
