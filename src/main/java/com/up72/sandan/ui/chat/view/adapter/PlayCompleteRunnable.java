/*
 * Resets a voice row after playback: it stops the frame animation and puts back the static icon,
 * using the same transparent, own or other choice as the adapter's bind.
 */
package com.up72.sandan.ui.chat.view.adapter;

import com.up72.sandan.R;

class PlayCompleteRunnable implements Runnable {
    final PlayCompleteCallback callback;

    PlayCompleteRunnable(PlayCompleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.animationDrawable.stop();
        // Transparent mode wins over the sender check.
        if(callback.listener.adapter.transparentItem) {
            callback.listener.audioHolder.imgPlay.setImageResource(R.drawable.ic_playing_3);
        } else if(callback.listener.msg.isSelf()) {
            callback.listener.audioHolder.imgPlay.setImageResource(R.drawable.ic_playing_3);
        } else {
            callback.listener.audioHolder.imgPlay.setImageResource(R.drawable.ic_playing_black_3);
        }
    }
}
