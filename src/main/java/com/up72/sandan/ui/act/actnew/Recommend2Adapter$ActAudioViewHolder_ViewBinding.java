/*
 * Binds the audio holder's three views from the item view by resource id and clears them again on
 * unbind. Each lookup uses findRequiredViewAsType, which fails with a message naming the field
 * when the view is missing or has another type.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class Recommend2Adapter$ActAudioViewHolder_ViewBinding implements Unbinder {
    private Recommend2Adapter.ActAudioViewHolder target;

    public Recommend2Adapter$ActAudioViewHolder_ViewBinding(Recommend2Adapter.ActAudioViewHolder actAudioViewHolder, View source) {
        this.target = actAudioViewHolder;
        actAudioViewHolder.reAudioAud = Utils.findRequiredViewAsType(source, R.id.reAudio, "field 'reAudioAud'", RelativeLayout.class);
        actAudioViewHolder.ivAudioPlay = Utils.findRequiredViewAsType(source, R.id.audio_play, "field 'ivAudioPlay'", ImageView.class);
        actAudioViewHolder.tvAudioTime = Utils.findRequiredViewAsType(source, R.id.tvAudioTime, "field 'tvAudioTime'", TextView.class);
    }

    @Override
    public void unbind() {
        Recommend2Adapter.ActAudioViewHolder actAudioViewHolder = this.target;
        // unbind works only once: target is set to null on the first call, so a second call throws
        // instead of clearing again.
        if (actAudioViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        actAudioViewHolder.reAudioAud = null;
        actAudioViewHolder.ivAudioPlay = null;
        actAudioViewHolder.tvAudioTime = null;
    }
}
