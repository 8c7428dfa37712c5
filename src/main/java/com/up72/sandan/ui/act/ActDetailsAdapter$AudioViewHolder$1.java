/*
 * Callback that reacts when a voice item finishes playing. It keeps the item's holder and its play
 * animation, and hands the reset to a Runnable.
 */
package com.up72.sandan.ui.act;

import android.graphics.drawable.AnimationDrawable;

import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;

class ActDetailsAdapter$AudioViewHolder$1 implements UIKitAudioArmMachine.AudioPlayCallback {
    final ActDetailsAdapter.AudioViewHolder holder;
    final AnimationDrawable animationDrawable;

    ActDetailsAdapter$AudioViewHolder$1(ActDetailsAdapter.AudioViewHolder holder, AnimationDrawable animationDrawable) {
        this.holder = holder;
        this.animationDrawable = animationDrawable;
    }

    public void playComplete() {
        // View.post queues the reset on the view's message queue instead of running it on the
        // caller's thread, so the icon changes happen on the UI thread.
        this.holder.ivAudioPlay.post(new ActDetailsAdapter$AudioViewHolder$1$1(this));
    }
}
