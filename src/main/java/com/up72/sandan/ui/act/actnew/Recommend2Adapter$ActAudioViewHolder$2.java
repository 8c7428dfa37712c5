/*
 * Playback callback for an audio item that keeps the holder and an animation drawable. On
 * playComplete it posts a runnable to ivAudioPlay, so the icon update runs on that view's UI
 * thread rather than on whichever thread reports completion.
 */
package com.up72.sandan.ui.act.actnew;

import android.graphics.drawable.AnimationDrawable;

import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;

class Recommend2Adapter$ActAudioViewHolder$2 implements UIKitAudioArmMachine.AudioPlayCallback {
    final AnimationDrawable animationDrawable;
    final Recommend2Adapter.ActAudioViewHolder holder;

    Recommend2Adapter$ActAudioViewHolder$2(Recommend2Adapter.ActAudioViewHolder actAudioViewHolder, AnimationDrawable animationDrawable) {
        this.holder = actAudioViewHolder;
        this.animationDrawable = animationDrawable;
    }

    @Override
    public void playComplete() {
        this.holder.ivAudioPlay.post(new Recommend2Adapter$ActAudioViewHolder$2$1(this));
    }
}
