package com.up72.sandan.ui.act.actnew;

import android.graphics.drawable.AnimationDrawable;

import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;

class Recommend2Adapter$ActAudioViewHolder$2 implements UIKitAudioArmMachine.AudioPlayCallback {
    final AnimationDrawable val$animationDrawable;
    final Recommend2Adapter.ActAudioViewHolder val$holder;

    Recommend2Adapter$ActAudioViewHolder$2(Recommend2Adapter.ActAudioViewHolder actAudioViewHolder, AnimationDrawable animationDrawable) {
        this.val$holder = actAudioViewHolder;
        this.val$animationDrawable = animationDrawable;
    }

    @Override
    public void playComplete() {
        // The stop and icon reset are posted to the view, so they run on the UI thread whichever
        // thread reports completion.
        this.val$holder.ivAudioPlay.post(new Recommend2Adapter$ActAudioViewHolder$2$1(this));
    }
}
