/*
 * Binds the audio row's three views (reAudio, ivAudioPlay, tvAudioTime) into an
 * ActAdapter.AudioViewHolder by resource id. Each lookup uses Butter Knife's
 * findRequiredViewAsType, which throws if the id is missing or holds another view type. unbind
 * clears those fields and the target reference, so the holder no longer keeps the views.
 */
package com.up72.sandan.ui.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class ActAdapter$AudioViewHolder_ViewBinding implements Unbinder {
    /**
     * This is non-null between construction and the first unbind; unbind uses it to detect a
     * repeated call.
     */
    private ActAdapter.AudioViewHolder target;

    public ActAdapter$AudioViewHolder_ViewBinding(ActAdapter.AudioViewHolder target, View source) {
        this.target = target;
        target.reAudio = Utils.findRequiredViewAsType(source, R.id.reAudio, "field 'reAudio'", RelativeLayout.class);
        target.ivAudioPlay = Utils.findRequiredViewAsType(source, R.id.audio_play, "field 'ivAudioPlay'", ImageView.class);
        target.tvAudioTime = Utils.findRequiredViewAsType(source, R.id.tvAudioTime, "field 'tvAudioTime'", TextView.class);
    }

    @Override
    public void unbind() {
        ActAdapter.AudioViewHolder target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.reAudio = null;
        target.ivAudioPlay = null;
        target.tvAudioTime = null;
    }
}
