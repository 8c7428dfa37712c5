/*
 * Runs on the UI thread after audio playback ends, stopping the play animation and restoring the
 * static ic_act_playing icon.
 */
package com.up72.sandan.ui.act.actnew;

import com.up72.sandan.R;

class PlayCompleteRunnable
  implements Runnable
{
  final AudioPlayCompleteCallback callback;

  PlayCompleteRunnable(AudioPlayCompleteCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public void run()
  {
    // When no animation was passed in, nothing changes, not even the icon.
    if (this.callback.animationDrawable != null)
    {
      this.callback.animationDrawable.stop();
      this.callback.holder.ivAudioPlay.setImageResource(R.drawable.ic_act_playing);
    }
  }
}
