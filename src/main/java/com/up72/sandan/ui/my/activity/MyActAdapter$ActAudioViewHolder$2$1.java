/*
 * Runnable posted after audio playback ends; it stops the play animation and restores the play
 * icon, and it does neither when no animation drawable was supplied.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.R;

class MyActAdapter$ActAudioViewHolder$2$1 implements Runnable {
    final MyActAdapter$ActAudioViewHolder$2 callback;

    MyActAdapter$ActAudioViewHolder$2$1(MyActAdapter$ActAudioViewHolder$2 holder) {
        callback = holder;
    }

    @Override
    public void run() {
        if (callback.animationDrawable != null) {
            callback.animationDrawable.stop();
            callback.holder.ivAudioPlay.setImageResource(R.drawable.ic_act_playing);
        }
    }
}
