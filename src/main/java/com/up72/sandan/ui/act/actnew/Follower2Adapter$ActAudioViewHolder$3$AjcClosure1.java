/*
 * An around-closure for the audio delete dialog. Its state holds the listener, the dialog, the
 * boxed which index and the join point, and run() unboxes which before calling
 * onClick_aroundBody0.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Follower2Adapter$ActAudioViewHolder$3$AjcClosure1 extends AroundClosure
{
  public Follower2Adapter$ActAudioViewHolder$3$AjcClosure1(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    Follower2Adapter$ActAudioViewHolder$3.onClick_aroundBody0((Follower2Adapter$ActAudioViewHolder$3)state[0], (DialogInterface)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
