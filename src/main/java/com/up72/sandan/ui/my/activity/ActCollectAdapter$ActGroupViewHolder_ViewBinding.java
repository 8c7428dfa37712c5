/*
 * Binds four views of a group holder's item layout to its fields by id through ButterKnife and
 * releases them on unbind. The constructor looks up each required view and casts it to the field's
 * type, including the custom RadianSmallImageView background. unbind() nulls all four fields and
 * the stored target.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.widget.RadianSmallImageView;

public class ActCollectAdapter$ActGroupViewHolder_ViewBinding
  implements Unbinder
{
  private ActCollectAdapter.ActGroupViewHolder target;

  public ActCollectAdapter$ActGroupViewHolder_ViewBinding( ActCollectAdapter.ActGroupViewHolder target, View view )
  {
    this.target = target;
    target.ReDetails = Utils.findRequiredViewAsType( view, R.id.ReDetails, "field 'ReDetails'", RelativeLayout.class );
    target.tvGroupName = Utils.findRequiredViewAsType( view, R.id.tvGroupName, "field 'tvGroupName'", TextView.class );
    target.tvGroupNum = Utils.findRequiredViewAsType( view, R.id.tvGroupNum, "field 'tvGroupNum'", TextView.class );
    target.ivBg = Utils.findRequiredViewAsType( view, R.id.ivBg, "field 'ivBg'", RadianSmallImageView.class );
  }

  @Override
  public void unbind()
  {
    ActCollectAdapter.ActGroupViewHolder target = this.target;
    // A second unbind throws, since the target was cleared by the first.
    if (target == null) {
      throw new IllegalStateException( "Bindings already cleared." );
    }
    this.target = null;

    target.ReDetails = null;
    target.tvGroupName = null;
    target.tvGroupNum = null;
    target.ivBg = null;
  }
}
