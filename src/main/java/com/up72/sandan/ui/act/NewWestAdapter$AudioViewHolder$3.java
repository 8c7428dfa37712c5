/*
 * Playback-completion callback for an audio item that holds the item's view holder and its
 * animation drawable. On completion it does no view work itself. Instead it posts a runnable to
 * the play icon, so the stop and the image swap run on the thread that owns that view.
 */
package com.up72.sandan.ui.act;

import android.graphics.drawable.AnimationDrawable;

import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;

class NewWestAdapter$AudioViewHolder$3 implements UIKitAudioArmMachine.AudioPlayCallback {
    final AnimationDrawable val$animationDrawable;
    final NewWestAdapter.AudioViewHolder holder;

    NewWestAdapter$AudioViewHolder$3(NewWestAdapter.AudioViewHolder audioViewHolder, AnimationDrawable animationDrawable) {
        this.holder = audioViewHolder;
        this.val$animationDrawable = animationDrawable;
    }

    @Override
    public void playComplete() {
        this.holder.ivAudioPlay.post(new NewWestAdapter$AudioViewHolder$3$1(this));
    }
}
