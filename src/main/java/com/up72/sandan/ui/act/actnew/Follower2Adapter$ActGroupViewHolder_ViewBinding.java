/*
 * Binds the group row's detail container, name text, count text and background image from the item
 * view into the holder by resource id, and nulls them on unbind. findRequiredViewAsType fails with
 * the quoted field name when an id is missing or has the wrong view type.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.widget.RadianSmallImageView;

public class Follower2Adapter$ActGroupViewHolder_ViewBinding
  implements Unbinder
{
  private Follower2Adapter.ActGroupViewHolder target;

  public Follower2Adapter$ActGroupViewHolder_ViewBinding(Follower2Adapter.ActGroupViewHolder target, View view)
  {
    this.target = target;
    target.ReDetails = Utils.findRequiredViewAsType(view, R.id.ReDetails, "field 'ReDetails'", RelativeLayout.class);
    target.tvGroupName = Utils.findRequiredViewAsType(view, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(view, R.id.tvGroupNum, "field 'tvGroupNum'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(view, R.id.ivBg, "field 'ivBg'", RadianSmallImageView.class);
  }

  @Override
  public void unbind()
  {
    Follower2Adapter.ActGroupViewHolder target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the view fields are released, which marks this binding as used.
    this.target = null;
    target.ReDetails = null;
    target.tvGroupName = null;
    target.tvGroupNum = null;
    target.ivBg = null;
  }
}
