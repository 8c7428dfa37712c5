/*
 * Binds three views of an audio holder's item layout to its fields by id through ButterKnife and
 * clears them on unbind. The constructor looks up each required view and casts it to the field's
 * type. unbind() nulls those fields and the stored target.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class ActCollectAdapter$ActAudioViewHolder_ViewBinding
  implements Unbinder
{
  private ActCollectAdapter.ActAudioViewHolder target;

  public ActCollectAdapter$ActAudioViewHolder_ViewBinding( ActCollectAdapter.ActAudioViewHolder target, View view )
  {
    this.target = target;
    target.reAudioAud = Utils.findRequiredViewAsType( view, R.id.reAudio, "field 'reAudioAud'", RelativeLayout.class );
    target.ivAudioPlay = Utils.findRequiredViewAsType( view, R.id.audio_play, "field 'ivAudioPlay'", ImageView.class );
    target.tvAudioTime = Utils.findRequiredViewAsType( view, R.id.tvAudioTime, "field 'tvAudioTime'", TextView.class );
  }

  @Override
  public void unbind()
  {
    ActCollectAdapter.ActAudioViewHolder target = this.target;
    // A second unbind throws, since the target was cleared by the first.
    if (target == null) {
      throw new IllegalStateException( "Bindings already cleared." );
    }
    this.target = null;

    target.reAudioAud = null;
    target.ivAudioPlay = null;
    target.tvAudioTime = null;
  }
}
