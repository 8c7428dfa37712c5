/*
 * Receives the audio player's completion notice and hands the follow-up to PlayCompleteRunnable,
 * which stops the row's play animation and resets its icon.
 */
package com.up72.sandan.ui.act.actnew;

import android.graphics.drawable.AnimationDrawable;

import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;

class AudioPlayCompleteCallback
  implements UIKitAudioArmMachine.AudioPlayCallback
{
  final Follower2Adapter.ActAudioViewHolder holder;
  final AnimationDrawable animationDrawable;

  AudioPlayCompleteCallback(Follower2Adapter.ActAudioViewHolder holder, AnimationDrawable animationDrawable)
  {
    this.holder = holder;
    this.animationDrawable = animationDrawable;
  }

  @Override
  public void playComplete()
  {
    // View.post queues the runnable on the UI thread that owns ivAudioPlay, so the view changes
    // happen there whichever thread called playComplete.
    this.holder.ivAudioPlay.post(new PlayCompleteRunnable(this));
  }
}
