/*
 * Binds the views of a C2cSetActivity layout into fields of the activity and routes clicks on six
 * views to its single onClick method. The one-argument constructor searches the window's decor
 * view, while the two-argument one takes any root view; each lookup throws if the id is absent or
 * the view has the wrong type. The six clicked views are kept here so that unbind can detach their
 * listeners. unbind clears every field it set, so it must run once, after binding, and never
 * again.
 */
package com.up72.sandan.ui.msg.c2cim;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class C2cSetActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private C2cSetActivity target;

  /**
   * Each of these six holds a view that got a click listener, kept only so unbind can remove that
   * listener.
   */
  private View reReportClick;
  private View reClearClick;
  private View tvStarClick;
  private View tvShClick;
  private View clickViewOne;
  private View reUserClick;

  public C2cSetActivity_ViewBinding(C2cSetActivity target) {
    // Searching the decor view covers the whole window's hierarchy, so the activity's content must
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public C2cSetActivity_ViewBinding(final C2cSetActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tvFans, "field 'tvFans'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.ivSex, "field 'ivSex'", ImageView.class);
    target.shZd = Utils.findRequiredViewAsType(source, R.id.shZd, "field 'shZd'", Switch.class);
    target.shBlack = Utils.findRequiredViewAsType(source, R.id.shBlack, "field 'shBlack'", Switch.class);
    // Reused for each clickable view: it is found once untyped and then cast for the field, so the
    // same instance gets both the field and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.reReport, "field 'reReport' and method 'onClick'");
    target.reReport = Utils.castView(view, R.id.reReport, "field 'reReport'", RelativeLayout.class);
    reReportClick = view;
    // The debouncing listener ignores clicks that follow one another too closely, so rapid taps do
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reClear, "field 'reClear' and method 'onClick'");
    target.reClear = Utils.castView(view, R.id.reClear, "field 'reClear'", RelativeLayout.class);
    reClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStar, "field 'tvStar' and method 'onClick'");
    target.tvStar = Utils.castView(view, R.id.tvStar, "field 'tvStar'", TextView.class);
    tvStarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSh, "field 'tvSh' and method 'onClick'");
    target.tvSh = Utils.castView(view, R.id.tvSh, "field 'tvSh'", TextView.class);
    tvShClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and reUser get only a listener and no activity field, so onClick must tell them
    // apart by the view it receives.
    view = Utils.findRequiredView(source, 2131362349, "method 'onClick'");
    clickViewOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reUser, "method 'onClick'");
    reUserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    C2cSetActivity target = this.target;
    // Guards against a second call, which would otherwise hit the null click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvFans = null;
    target.circleImageView = null;
    target.ivSex = null;
    target.shZd = null;
    target.shBlack = null;
    target.reReport = null;
    target.reClear = null;
    target.tvStar = null;
    target.tvSh = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // handlers that point back at the activity.
    reReportClick.setOnClickListener(null);
    reReportClick = null;
    reClearClick.setOnClickListener(null);
    reClearClick = null;
    tvStarClick.setOnClickListener(null);
    tvStarClick = null;
    tvShClick.setOnClickListener(null);
    tvShClick = null;
    clickViewOne.setOnClickListener(null);
    clickViewOne = null;
    reUserClick.setOnClickListener(null);
    reUserClick = null;
  }
}
