/*
 * Receives the audio player's completion callback for one audio row and posts the icon reset to
 * ivAudioPlay, so the reset runs on the UI thread whichever thread calls playComplete.
 */
package com.up72.sandan.ui.act.actnew;

import android.graphics.drawable.AnimationDrawable;

import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;

class AudioPlayCallbackImpl
implements UIKitAudioArmMachine.AudioPlayCallback {
    final NewWest2Adapter.ActAudioViewHolder viewHolder;
    final AnimationDrawable animationDrawable;

    AudioPlayCallbackImpl(NewWest2Adapter.ActAudioViewHolder viewHolder, AnimationDrawable animationDrawable) {
	    this.viewHolder = viewHolder;
	    this.animationDrawable = animationDrawable;
    }

    //播放器播放完成回调
    @Override
    public void playComplete() {
        viewHolder.ivAudioPlay.post(new AudioPlayCompleteRunnable(this));
    }
}
