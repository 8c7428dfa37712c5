/*
 * Connects the views of an inflated layout to the fields of a FgReplyComment with Butter Knife,
 * and clears them again on unbind. The constructor looks up each view by id under source and
 * assigns it to the matching field of target. unbind nulls every field the constructor set and
 * refuses a second call.
 */
package com.up72.sandan.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.up72.sandan.R;

public class FgReplyComment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the bound fragment; null after the first unbind.
   */
  private FgReplyComment target;

  /**
   * findRequiredViewAsType throws IllegalStateException naming the field when an id is absent or
   * the view has another type, so source must contain all eighteen views.
   */
  public FgReplyComment_ViewBinding(FgReplyComment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.default_title_back_iv, "field 'ivBack'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.ivBottomShare = Utils.findRequiredViewAsType(source, R.id.ivBottomShare, "field 'ivBottomShare'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.default_title_tv, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
    target.reTopInfo = Utils.findRequiredViewAsType(source, R.id.reTopInfo, "field 'reTopInfo'", RelativeLayout.class);
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tvTopName, "field 'tvTopName'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tvRole, "field 'tvRole'", TextView.class);
    target.tvTopTime = Utils.findRequiredViewAsType(source, R.id.tvTopTime, "field 'tvTopTime'", TextView.class);
    target.cTopImageView = Utils.findRequiredViewAsType(source, R.id.cTopImageView, "field 'cTopImageView'", ImageView.class);
    target.tvTopJoin = Utils.findRequiredViewAsType(source, R.id.tvTopJoin, "field 'tvTopJoin'", TextView.class);
    target.ivTopDelete = Utils.findRequiredViewAsType(source, R.id.ivTopDelete, "field 'ivTopDelete'", ImageView.class);
    target.editReply = Utils.findRequiredViewAsType(source, R.id.editReply, "field 'editReply'", EditText.class);
    // rlCnnt is filled from the view with id reMore, and any error message will name 'reMore', not
    // rlCnnt.
    target.rlCnnt = Utils.findRequiredViewAsType(source, R.id.reMore, "field 'reMore'", RelativeLayout.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.ivDz = Utils.findRequiredViewAsType(source, R.id.ivDz, "field 'ivDz'", ImageView.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tvDz, "field 'tvDz'", TextView.class);
    target.lottie_like = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim, "field 'lottie_like'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    FgReplyComment target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer references the fragment.
    this.target = null;

    // Every field set in the constructor is nulled, releasing the views along with the layout.
    target.ivBack = null;
    target.ivShare = null;
    target.ivBottomShare = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.reTopInfo = null;
    target.tvTopName = null;
    target.tvRole = null;
    target.tvTopTime = null;
    target.cTopImageView = null;
    target.tvTopJoin = null;
    target.ivTopDelete = null;
    target.editReply = null;
    target.rlCnnt = null;
    target.tvSend = null;
    target.ivDz = null;
    target.tvDz = null;
    target.lottie_like = null;
  }
}
