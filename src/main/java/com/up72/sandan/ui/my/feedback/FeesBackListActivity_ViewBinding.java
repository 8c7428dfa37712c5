/*
 * Binds the feedback list screen's views to fields, and routes clicks on two views, ivBack and
 * reToFeedBack, to the activity's onClick; unbind undoes both. Views are found under the decor
 * view unless another root is given, and each lookup throws when the id is missing or the view has
 * the wrong type.
 */
package com.up72.sandan.ui.my.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.up72.sandan.R;
import com.up72.sandan.widget.CircleImageView;

/** Binds the views and click handlers of FeesBackListActivity, as ButterKnife's processor writes it. */
public class FeesBackListActivity_ViewBinding implements Unbinder {
  private FeesBackListActivity target;
  /**
   * The views whose listeners unbind must clear; reToFeedBack has no field on the activity, so
   * this is the only reference to it.
   */
  private View ivBackView;
  private View reToFeedBackView;

  public FeesBackListActivity_ViewBinding(FeesBackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeesBackListActivity_ViewBinding(final FeesBackListActivity target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    // Only the click method is bound for this id, so the view is neither cast nor stored on
    // target.
    view = Utils.findRequiredView(source, R.id.reToFeedBack, "method 'onClick'");
    reToFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeesBackListActivity target = this.target;
    // Unbinding works once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivBack = null;
    target.tvContent = null;
    target.tvTime = null;
    target.circleImageView = null;
    // Clearing both listeners drops the views' links to the anonymous classes that hold target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    reToFeedBackView.setOnClickListener(null);
    reToFeedBackView = null;
  }
}
