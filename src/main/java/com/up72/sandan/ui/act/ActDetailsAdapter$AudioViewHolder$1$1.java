/*
 * Runnable that resets a voice item when playback ends: it stops the play animation and restores
 * the static playing icon.
 */
package com.up72.sandan.ui.act;

import com.up72.sandan.R;

class ActDetailsAdapter$AudioViewHolder$1$1 implements Runnable {
    final ActDetailsAdapter$AudioViewHolder$1 callback;

    ActDetailsAdapter$AudioViewHolder$1$1(ActDetailsAdapter$AudioViewHolder$1 callback) {
        this.callback = callback;
    }

    public void run() {
        // The stop and the icon reset happen only when an animation was captured.
        if (this.callback.animationDrawable != null) {
            this.callback.animationDrawable.stop();
            this.callback.holder.ivAudioPlay.setImageResource(R.drawable.ic_act_playing);
        }
    }
}
