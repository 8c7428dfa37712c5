/*
 * Receives the end of voice playback and posts the icon reset onto the play icon's view, so
 * PlayCompleteRunnable changes views on the UI thread.
 */
package com.up72.sandan.ui.chat.view.adapter;

import android.graphics.drawable.AnimationDrawable;

import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;

class PlayCompleteCallback implements UIKitAudioArmMachine.AudioPlayCallback {
    /**
     * The animation AudioClickListener started, later stopped by the runnable.
     */
    final AnimationDrawable animationDrawable;
    final AudioClickListener listener;

    PlayCompleteCallback(AudioClickListener listener, AnimationDrawable animationDrawable) {
        this.listener = listener;
        this.animationDrawable = animationDrawable;
    }


    @Override
    public void playComplete() {
        listener.audioHolder.imgPlay.post(new PlayCompleteRunnable(this));
    }
}
