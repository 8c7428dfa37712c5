/*
 * Binds the audio row's container, play icon and duration text from the item view into the
 * holder's fields by resource id, and clears them on unbind. findRequiredViewAsType fails with the
 * quoted field name when an id is missing or has a different view type.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class Follower2Adapter$ActAudioViewHolder_ViewBinding
  implements Unbinder
{
  private Follower2Adapter.ActAudioViewHolder target;

  public Follower2Adapter$ActAudioViewHolder_ViewBinding(Follower2Adapter.ActAudioViewHolder target, View view)
  {
    this.target = target;
    target.reAudioAud = Utils.findRequiredViewAsType(view, R.id.reAudio, "field 'reAudioAud'", RelativeLayout.class);
    target.ivAudioPlay = Utils.findRequiredViewAsType(view, R.id.audio_play, "field 'ivAudioPlay'", ImageView.class);
    target.tvAudioTime = Utils.findRequiredViewAsType(view, R.id.tvAudioTime, "field 'tvAudioTime'", TextView.class);
  }

  @Override
  public void unbind()
  {
    Follower2Adapter.ActAudioViewHolder target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared before the holder's view fields are
    // released.
    this.target = null;
    target.reAudioAud = null;
    target.ivAudioPlay = null;
    target.tvAudioTime = null;
  }
}
