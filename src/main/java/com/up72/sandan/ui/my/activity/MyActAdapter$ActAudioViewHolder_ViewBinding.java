/*
 * ButterKnife binding that fills the audio holder's three view fields from the item view, and
 * nulls them on unbind.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class MyActAdapter$ActAudioViewHolder_ViewBinding implements Unbinder {
    private MyActAdapter.ActAudioViewHolder target;

    public MyActAdapter$ActAudioViewHolder_ViewBinding(MyActAdapter.ActAudioViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted field name goes into that error message.
        target.reAudioAud = Utils.findRequiredViewAsType(source, R.id.reAudio, "field 'reAudioAud'", RelativeLayout.class);
        target.ivAudioPlay = Utils.findRequiredViewAsType(source, R.id.audio_play, "field 'ivAudioPlay'", ImageView.class);
        target.tvAudioTime = Utils.findRequiredViewAsType(source, R.id.tvAudioTime, "field 'tvAudioTime'", TextView.class);
    }

    @Override
    public void unbind() {
        MyActAdapter.ActAudioViewHolder target = this.target;
        // Unbind works once: after this.target is cleared, a second call throws instead of nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reAudioAud = null;
        target.ivAudioPlay = null;
        target.tvAudioTime = null;
    }
}
