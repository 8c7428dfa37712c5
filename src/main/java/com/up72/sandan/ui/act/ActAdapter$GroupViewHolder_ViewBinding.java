/*
 * Looks up the four views of a group row inside the given item view and stores them on the
 * holder's fields, and unbind later clears those fields so the holder no longer references those
 * views.
 */
package com.up72.sandan.ui.act;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.widget.RadianSmallImageView;

public class ActAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ActAdapter.GroupViewHolder target;

  public ActAdapter$GroupViewHolder_ViewBinding(ActAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is not found under source or the
    // view is not of the given type.
    target.ReDetails = Utils.findRequiredViewAsType(source, R.id.ReDetails, "field 'ReDetails'", RelativeLayout.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tvGroupNum, "field 'tvGroupNum'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", RadianSmallImageView.class);
  }

  @Override
  public void unbind() {
    ActAdapter.GroupViewHolder target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ReDetails = null;
    target.tvGroupName = null;
    target.tvGroupNum = null;
    target.ivBg = null;
  }
}
