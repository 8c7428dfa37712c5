/*
 * Binds views from an activity's layout to that activity's view fields, and later releases them. A
 * binding takes a target activity and a root view. It looks up each field's view by resource ID
 * under that root and assigns it with a cast to the field's type. unbind then nulls every field it
 * set. The target reference it keeps lets unbind run only once.
 */
package com.up72.sandan.ui.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.up72.sandan.R;
import com.up72.sandan.widget.CircleImageView;

public class ActDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the two-argument constructor and cleared by unbind; null marks the binding as already
   * released.
   */
  private ActDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's window
   * can be found.
   */
  public ActDetailsActivity_ViewBinding(ActDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if no view with the ID exists under source, or it is not of the given
   * class, ButterKnife throws and puts the quoted field name in the message. Fields are assigned
   * in order, so a failure leaves the earlier ones already set.
   */
  public ActDetailsActivity_ViewBinding(ActDetailsActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // The field name and the resource ID differ here, so renaming either side must keep this
    // pairing.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.editComment, "field 'editComment'", EditText.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tvDz, "field 'tvDz'", TextView.class);
    target.tvReplay = Utils.findRequiredViewAsType(source, R.id.tvReplay, "field 'tvReplay'", TextView.class);
    target.ivDz = Utils.findRequiredViewAsType(source, R.id.ivDz, "field 'ivDz'", ImageView.class);
    target.ivReplay = Utils.findRequiredViewAsType(source, R.id.ivReplay, "field 'ivReplay'", ImageView.class);
    target.reTopInfo = Utils.findRequiredViewAsType(source, R.id.reTopInfo, "field 'reTopInfo'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.cTopImageView = Utils.findRequiredViewAsType(source, R.id.cTopImageView, "field 'cTopImageView'", CircleImageView.class);
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tvTopName, "field 'tvTopName'", TextView.class);
    target.ivTopSex = Utils.findRequiredViewAsType(source, R.id.ivTopSex, "field 'ivTopSex'", ImageView.class);
    target.tvTopTime = Utils.findRequiredViewAsType(source, R.id.tvTopTime, "field 'tvTopTime'", TextView.class);
    target.tvTopJoin = Utils.findRequiredViewAsType(source, R.id.tvTopJoin, "field 'tvTopJoin'", TextView.class);
    target.ivTopDelete = Utils.findRequiredViewAsType(source, R.id.ivTopDelete, "field 'ivTopDelete'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.ivBottomShare = Utils.findRequiredViewAsType(source, R.id.ivBottomShare, "field 'ivBottomShare'", ImageView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.reMore = Utils.findRequiredViewAsType(source, R.id.reMore, "field 'reMore'", RelativeLayout.class);
    // Another mismatched pair: the field lottie_like is tied to the ID lottie_likeanim.
    target.lottie_like = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim, "field 'lottie_like'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    ActDetailsActivity target = this.target;
    // A second call throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding itself no longer refers to the activity.
    this.target = null;

    // Nulling each field stops the activity from holding its old views after unbinding.
    target.ivBack = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.editComment = null;
    target.tvDz = null;
    target.tvReplay = null;
    target.ivDz = null;
    target.ivReplay = null;
    target.reTopInfo = null;
    target.tvTitle = null;
    target.cTopImageView = null;
    target.tvTopName = null;
    target.ivTopSex = null;
    target.tvTopTime = null;
    target.tvTopJoin = null;
    target.ivTopDelete = null;
    target.ivShare = null;
    target.ivBottomShare = null;
    target.tvSend = null;
    target.reMore = null;
    target.lottie_like = null;
  }
}
