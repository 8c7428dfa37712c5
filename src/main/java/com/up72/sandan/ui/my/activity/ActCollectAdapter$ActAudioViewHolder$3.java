/*
 * Audio playback callback for an audio holder; it keeps the animation that was running when
 * playback began.
 */
package com.up72.sandan.ui.my.activity;

import android.graphics.drawable.AnimationDrawable;

import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;

class ActCollectAdapter$ActAudioViewHolder$3
  implements UIKitAudioArmMachine.AudioPlayCallback
{
  final AnimationDrawable animationDrawable;
  final ActCollectAdapter.ActAudioViewHolder holder;

  ActCollectAdapter$ActAudioViewHolder$3( ActCollectAdapter.ActAudioViewHolder holder, AnimationDrawable animationDrawable )
  {
    this.holder = holder;
    this.animationDrawable = animationDrawable;
  }

  @Override
  public void playComplete()
  {
    // playComplete may arrive off the UI thread, so the icon reset is posted to the icon's own
    // view instead of being done here.
    this.holder.ivAudioPlay.post( new ActCollectAdapter$ActAudioViewHolder$3$1( this ) );
  }
}
