/*
 * Playback callback that keeps the holder and its play animation so the completion handler can
 * reset the play button.
 */
package com.up72.sandan.ui.act;

import android.graphics.drawable.AnimationDrawable;

import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;

class RecommendAdapter$AudioViewHolder$3 implements UIKitAudioArmMachine.AudioPlayCallback {
	final RecommendAdapter.AudioViewHolder holder;
	final AnimationDrawable animationDrawable;

	RecommendAdapter$AudioViewHolder$3(RecommendAdapter.AudioViewHolder holder, AnimationDrawable animationDrawable) {
		this.holder = holder;
		this.animationDrawable = animationDrawable;
	}

	@Override
	public void playComplete() {
		// View.post runs the reset on the thread that owns ivAudioPlay, whatever thread calls
		// playComplete.
		holder.ivAudioPlay.post(new RecommendAdapter$AudioViewHolder$3$1(this));
	}
}
