/*
 * An around-closure for the audio item's click. Its state holds the listener, the clicked view and
 * the join point, and run() unpacks them in that order to call onClick_aroundBody0.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Follower2Adapter$ActAudioViewHolder$1$AjcClosure1 extends AroundClosure
{
  public Follower2Adapter$ActAudioViewHolder$1$AjcClosure1(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    Follower2Adapter$ActAudioViewHolder$1.onClick_aroundBody0((Follower2Adapter$ActAudioViewHolder$1)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
