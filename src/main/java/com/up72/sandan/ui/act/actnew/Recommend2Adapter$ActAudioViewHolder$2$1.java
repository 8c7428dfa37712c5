/*
 * Runnable posted to the play icon when playback completes: if an animation drawable was supplied,
 * it stops the animation and resets the icon to ic_act_playing.
 */
package com.up72.sandan.ui.act.actnew;

import com.up72.sandan.R;

class Recommend2Adapter$ActAudioViewHolder$2$1 implements Runnable {
    final Recommend2Adapter$ActAudioViewHolder$2 callback;

    Recommend2Adapter$ActAudioViewHolder$2$1(Recommend2Adapter$ActAudioViewHolder$2 playCallback) {
        this.callback = playCallback;
    }

    @Override
    public void run() {
        if (this.callback.animationDrawable != null) {
            this.callback.animationDrawable.stop();
            this.callback.holder.ivAudioPlay.setImageResource(R.drawable.ic_act_playing);
        }
    }
}
