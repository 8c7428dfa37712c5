package com.up72.sandan.ui.act.actnew;

import android.graphics.drawable.AnimationDrawable;

import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;

// 播放完成回调
class AudioPlayCompleteCallback implements UIKitAudioArmMachine.AudioPlayCallback {
    final NewWest3Adapter.ActAudioViewHolder holder;
    final AnimationDrawable animationDrawable;
    AudioPlayCompleteCallback(NewWest3Adapter.ActAudioViewHolder holder,AnimationDrawable animationDrawable){
        this.holder=holder;
        this.animationDrawable=animationDrawable;
    }
    @Override
    public void playComplete() {
        // post runs the reset on the thread that owns ivAudioPlay, so playComplete may be called
        // from any thread.
        holder.ivAudioPlay.post(new AudioPlayCompleteRunnable(this));
    }
}
