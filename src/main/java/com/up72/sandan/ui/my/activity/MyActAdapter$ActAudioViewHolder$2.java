/*
 * Playback-completion callback that posts the play-button reset onto the button's own message
 * queue, so the animation stop and the icon change run on the UI thread, whatever thread calls
 * playComplete.
 */
package com.up72.sandan.ui.my.activity;

import android.graphics.drawable.AnimationDrawable;

import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;

class MyActAdapter$ActAudioViewHolder$2 implements UIKitAudioArmMachine.AudioPlayCallback {
    final MyActAdapter.ActAudioViewHolder holder;
    /**
     * May be null; the posted Runnable checks it before touching the animation or the icon.
     */
    final AnimationDrawable animationDrawable;

    MyActAdapter$ActAudioViewHolder$2(MyActAdapter.ActAudioViewHolder holder, AnimationDrawable animationDrawable) {
        this.holder = holder;
        this.animationDrawable = animationDrawable;
    }

    @Override
    public void playComplete() {
        holder.ivAudioPlay.post(new MyActAdapter$ActAudioViewHolder$2$1(this));
    }
}
