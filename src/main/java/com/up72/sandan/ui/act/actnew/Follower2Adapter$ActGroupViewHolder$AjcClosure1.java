/*
 * An around-closure for the group holder's own onClick. run() casts state[0] to the holder and
 * state[1] to the view, calls onClick and ignores its args.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Follower2Adapter$ActGroupViewHolder$AjcClosure1 extends AroundClosure
{
  public Follower2Adapter$ActGroupViewHolder$AjcClosure1(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ((Follower2Adapter.ActGroupViewHolder) state[0]).onClick((View) state[1]);
    return null;
  }
}
