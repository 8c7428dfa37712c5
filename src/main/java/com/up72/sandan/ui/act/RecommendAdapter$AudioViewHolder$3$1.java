/*
 * Posted task that ends the play animation once audio playback completes and sets ivAudioPlay back
 * to ic_act_playing.
 */
package com.up72.sandan.ui.act;

import com.up72.sandan.R;

class RecommendAdapter$AudioViewHolder$3$1 implements Runnable {
	final RecommendAdapter$AudioViewHolder$3 outer;

	RecommendAdapter$AudioViewHolder$3$1(RecommendAdapter$AudioViewHolder$3 outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		// If no animation was supplied, nothing happens, and the icon is left as it was.
		if (outer.animationDrawable != null) {
			outer.animationDrawable.stop();
			outer.holder.ivAudioPlay.setImageResource(R.drawable.ic_act_playing);
		}
	}
}
