/*
 * Stops the audio animation and shows the ic_act_playing image once it is run from the view's
 * message queue after playback ends.
 */
package com.up72.sandan.ui.act;

import com.up72.sandan.R;

class ActAdapter$AudioViewHolder$3$1 implements Runnable {
    final ActAdapter$AudioViewHolder$3 callback;

    ActAdapter$AudioViewHolder$3$1(ActAdapter$AudioViewHolder$3 audioPlayCallback) {
        this.callback = audioPlayCallback;
        return;
    }

    @Override
    public void run() {
        // With a null animation drawable, both the stop and the icon change are skipped.
        if (this.callback.animationDrawable != null) {
            this.callback.animationDrawable.stop();
            this.callback.holder.ivAudioPlay.setImageResource(R.drawable.ic_act_playing);
        }
    }
}
