/*
 * Butter Knife binding that looks up the audio holder's layout, play icon and duration text in the
 * item view and assigns them to the holder, then nulls them again on unbind.
 */
package com.up72.sandan.ui.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class NewWestAdapter$AudioViewHolder_ViewBinding implements Unbinder {
    private NewWestAdapter.AudioViewHolder target;

    public NewWestAdapter$AudioViewHolder_ViewBinding(NewWestAdapter.AudioViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if an id is missing or has the wrong view type, and names
        // the field in the error, so a mismatched layout fails when the binding is built.
        target.reAudio = Utils.findRequiredViewAsType(source, R.id.reAudio, "field 'reAudio'", RelativeLayout.class);
        target.ivAudioPlay = Utils.findRequiredViewAsType(source, R.id.audio_play, "field 'ivAudioPlay'", ImageView.class);
        target.tvAudioTime = Utils.findRequiredViewAsType(source, R.id.tvAudioTime, "field 'tvAudioTime'", TextView.class);
    }

    @Override
    public void unbind() {
        NewWestAdapter.AudioViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second unbind reaches the exception above
        // instead of passing silently.
        this.target = null;
        target.reAudio = null;
        target.ivAudioPlay = null;
        target.tvAudioTime = null;
    }
}
