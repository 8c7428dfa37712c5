/*
 * Binds and clears the three audio-row views of an ActAudioViewHolder for ButterKnife. The
 * constructor looks up each view by id in the item view and assigns it to the holder's field; a
 * missing or mistyped view makes findRequiredViewAsType throw, naming the field.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class NewWest2Adapter$ActAudioViewHolder_ViewBinding
implements Unbinder {
    private NewWest2Adapter.ActAudioViewHolder target;

    public NewWest2Adapter$ActAudioViewHolder_ViewBinding(NewWest2Adapter.ActAudioViewHolder actAudioViewHolder, View view) {
        this.target = actAudioViewHolder;
        actAudioViewHolder.reAudioAud = Utils.findRequiredViewAsType(view, R.id.reAudio, "field 'reAudioAud'", RelativeLayout.class);
        actAudioViewHolder.ivAudioPlay = Utils.findRequiredViewAsType(view, R.id.audio_play, "field 'ivAudioPlay'", ImageView.class);
        actAudioViewHolder.tvAudioTime = Utils.findRequiredViewAsType(view, R.id.tvAudioTime, "field 'tvAudioTime'", TextView.class);
    }

    @Override
    public void unbind() {
        NewWest2Adapter.ActAudioViewHolder actAudioViewHolder = this.target;
        if (actAudioViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second unbind hits the check above and throws
        // instead of clearing twice.
        this.target = null;
        actAudioViewHolder.reAudioAud = null;
        actAudioViewHolder.ivAudioPlay = null;
        actAudioViewHolder.tvAudioTime = null;
    }
}
