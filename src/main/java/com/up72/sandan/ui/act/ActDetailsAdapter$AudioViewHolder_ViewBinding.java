/*
 * Looks up the three views of a voice item holder by id in the item view, and clears them again on
 * unbind. Each lookup fails, naming the field, if the view is missing or of another type.
 */
package com.up72.sandan.ui.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class ActDetailsAdapter$AudioViewHolder_ViewBinding implements Unbinder {
    private ActDetailsAdapter.AudioViewHolder target;

    public ActDetailsAdapter$AudioViewHolder_ViewBinding(ActDetailsAdapter.AudioViewHolder target, View source) {
        this.target = target;
        // The lookup uses the same source view for all three fields, so every id must be present
        // in that item layout.
        target.reAudio = Utils.findRequiredViewAsType(source, R.id.reAudio, "field 'reAudio'", RelativeLayout.class);
        target.ivAudioPlay = Utils.findRequiredViewAsType(source, R.id.audio_play, "field 'ivAudioPlay'", ImageView.class);
        target.tvAudioTime = Utils.findRequiredViewAsType(source, R.id.tvAudioTime, "field 'tvAudioTime'", TextView.class);
    }

    public void unbind() {
        ActDetailsAdapter.AudioViewHolder target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one cleared the target reference.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped first, which marks the binding as used before the view fields are
        // nulled.
        this.target = null;
        target.reAudio = null;
        target.ivAudioPlay = null;
        target.tvAudioTime = null;
    }
}
