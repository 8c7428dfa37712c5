/*
 * Receives the end-of-playback callback for an audio row and keeps the holder and its animation
 * drawable, so that the posted Runnable can reset the play icon.
 */
package com.up72.sandan.ui.act;

import android.graphics.drawable.AnimationDrawable;

import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;

class ActAdapter$AudioViewHolder$3 implements UIKitAudioArmMachine.AudioPlayCallback {
    final ActAdapter.AudioViewHolder holder;
    final AnimationDrawable animationDrawable;

    ActAdapter$AudioViewHolder$3(ActAdapter.AudioViewHolder holder, AnimationDrawable animationDrawable) {
        this.holder = holder;
        this.animationDrawable = animationDrawable;
        return;
    }

    @Override
    public void playComplete() {
        // Posting to ivAudioPlay puts the icon reset on the UI thread, whatever thread calls
        // playComplete.
        this.holder.ivAudioPlay.post(new ActAdapter$AudioViewHolder$3$1(this));
    }

}
