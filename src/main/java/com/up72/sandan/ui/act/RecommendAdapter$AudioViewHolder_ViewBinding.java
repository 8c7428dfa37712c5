/*
 * Binds the audio holder's play area, play button and duration text from the item view by resource
 * id. unbind clears those fields again, and it may be called only once per binding.
 */
package com.up72.sandan.ui.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class RecommendAdapter$AudioViewHolder_ViewBinding implements Unbinder {
	private RecommendAdapter.AudioViewHolder target;

	public RecommendAdapter$AudioViewHolder_ViewBinding(RecommendAdapter.AudioViewHolder target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing or if the view has a different type; the quoted
		// string names the field in that error.
		target.reAudio = Utils.findRequiredViewAsType(source, R.id.reAudio, "field 'reAudio'", RelativeLayout.class);
		target.ivAudioPlay = Utils.findRequiredViewAsType(source, R.id.audio_play, "field 'ivAudioPlay'", ImageView.class);
		target.tvAudioTime = Utils.findRequiredViewAsType(source, R.id.tvAudioTime, "field 'tvAudioTime'", TextView.class);
	}

	@Override
	public void unbind() {
		RecommendAdapter.AudioViewHolder target = this.target;
		// A second unbind throws, because target is set to null before the fields are cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.reAudio = null;
		target.ivAudioPlay = null;
		target.tvAudioTime = null;
	}
}
