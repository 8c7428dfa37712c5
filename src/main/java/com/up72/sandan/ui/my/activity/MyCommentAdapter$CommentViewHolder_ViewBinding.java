/*
 * Binds the twelve view fields of a MyCommentAdapter.CommentViewHolder from its row view. Each
 * lookup goes through ButterKnife's findRequiredViewAsType, which throws when the id is missing or
 * the view has another type, and names the field in its message. unbind nulls every field and the
 * stored target, and a second unbind throws.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.widget.RadianSmallImageView;

public class MyCommentAdapter$CommentViewHolder_ViewBinding
  implements Unbinder
{
  /**
   * Null once unbind has run; that null is how a repeated unbind is detected.
   */
  private MyCommentAdapter.CommentViewHolder target;

  /**
   * view must be the inflated row layout that holds all twelve ids, or the first missing one
   * throws here.
   */
  public MyCommentAdapter$CommentViewHolder_ViewBinding( MyCommentAdapter.CommentViewHolder target, View view )
  {
    this.target = target;
    target.ReDetails = Utils.findRequiredViewAsType( view, R.id.ReDetails, "field 'ReDetails'", RelativeLayout.class );
    target.tvActName = Utils.findRequiredViewAsType( view, R.id.tvActName, "field 'tvActName'", TextView.class );
    target.tvActTitle = Utils.findRequiredViewAsType( view, R.id.tvActTitle, "field 'tvActTitle'", TextView.class );
    target.reAudio = Utils.findRequiredViewAsType( view, R.id.reAudio, "field 'reAudio'", RelativeLayout.class );
    target.tvAudioTime = Utils.findRequiredViewAsType( view, R.id.tvAudioTime, "field 'tvAudioTime'", TextView.class );
    target.dtReDetails = Utils.findRequiredViewAsType( view, R.id.dtReDetails, "field 'dtReDetails'", LinearLayout.class );
    target.tvGroupName = Utils.findRequiredViewAsType( view, R.id.tvGroupName, "field 'tvGroupName'", TextView.class );
    target.tvGroupNum = Utils.findRequiredViewAsType( view, R.id.tvGroupNum, "field 'tvGroupNum'", TextView.class );
    // Must be a RadianSmallImageView in the layout; a plain ImageView with this id fails the type
    // check.
    target.ivBg = Utils.findRequiredViewAsType( view, R.id.ivBg, "field 'ivBg'", RadianSmallImageView.class );
    target.ivActBg = Utils.findRequiredViewAsType( view, R.id.ivActBg, "field 'ivActBg'", ImageView.class );
    target.ivPlay = Utils.findRequiredViewAsType( view, R.id.ivPlay, "field 'ivPlay'", ImageView.class );
    target.tvState = Utils.findRequiredViewAsType( view, R.id.tvState, "field 'tvState'", TextView.class );
  }

  @Override
  public void unbind()
  {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    MyCommentAdapter.CommentViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException( "Bindings already cleared." );
    }
    this.target = null;

    // Clearing drops the holder's references to the row's views.
    target.ReDetails = null;
    target.tvActName = null;
    target.tvActTitle = null;
    target.reAudio = null;
    target.tvAudioTime = null;
    target.dtReDetails = null;
    target.tvGroupName = null;
    target.tvGroupNum = null;
    target.ivBg = null;
    target.ivActBg = null;
    target.ivPlay = null;
    target.tvState = null;
  }
}
