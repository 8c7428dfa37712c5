/*
 * Runs on the play icon's thread after audio playback ends: it stops the frame animation and
 * restores the static playing icon.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.R;

class ActCollectAdapter$ActAudioViewHolder$3$1
  implements Runnable
{
  final ActCollectAdapter$ActAudioViewHolder$3 callback;

  ActCollectAdapter$ActAudioViewHolder$3$1( ActCollectAdapter$ActAudioViewHolder$3 callback )
  {
    this.callback = callback;
  }

  @Override
  public void run()
  {
    // With no animation, the icon is left as it is.
    if (this.callback.animationDrawable != null)
    {
      this.callback.animationDrawable.stop( );
      this.callback.holder.ivAudioPlay.setImageResource( R.drawable.ic_act_playing );
    }
  }
}
