/*
 * Connects SettingActivity's layout to its fields and click handler. The constructor looks up each
 * required view and stores it in the matching activity field. For the eight clickable views it
 * sets a DebouncingOnClickListener whose doClick calls target.onClick, which then goes through
 * SingleClickAspect. It keeps its own reference to each clickable view so unbind can detach the
 * listeners after clearing the activity fields. A binding can be unbound once.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View ivBackView;

  private View reZhView;

  private View reYsView;

  private View reTzView;

  private View reHcView;

  private View reUserView;

  private View tvLoginOutView;

  private View updateLayoutView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing, so every listed id
    // must exist in the layout being bound.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    // castView checks the found view against ImageView, so a view of another type fails here
    // rather than later at use.
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reZh, "field 'reZh' and method 'onClick'");
    target.reZh = Utils.castView(view, R.id.reZh, "field 'reZh'", RelativeLayout.class);
    reZhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reYs, "field 'reYs' and method 'onClick'");
    target.reYs = Utils.castView(view, R.id.reYs, "field 'reYs'", RelativeLayout.class);
    reYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reTz, "field 'reTz' and method 'onClick'");
    target.reTz = Utils.castView(view, R.id.reTz, "field 'reTz'", RelativeLayout.class);
    reTzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reHc, "field 'reHc' and method 'onClick'");
    target.reHc = Utils.castView(view, R.id.reHc, "field 'reHc'", RelativeLayout.class);
    reHcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reUser, "field 'reUser' and method 'onClick'");
    target.reUser = Utils.castView(view, R.id.reUser, "field 'reUser'", RelativeLayout.class);
    reUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginOut, "field 'tvLoginOut' and method 'onClick'");
    target.tvLoginOut = Utils.castView(view, R.id.tvLoginOut, "field 'tvLoginOut'", TextView.class);
    tvLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvSize and tvVersionCode are only looked up; they get no listener and need no saved view for
    // unbind.
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tvVersionCode, "field 'tvVersionCode'", TextView.class);
    // update_layout has no field in the activity. The view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.update_layout, "method 'onClick'");
    updateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so it no longer holds the views after unbinding.
    target.ivBack = null;
    target.reZh = null;
    target.reYs = null;
    target.reTz = null;
    target.reHc = null;
    target.reUser = null;
    target.tvLoginOut = null;
    target.tvSize = null;
    target.tvVersionCode = null;

    // Listeners are removed so the views stop calling into the activity once unbound.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    reZhView.setOnClickListener(null);
    reZhView = null;
    reYsView.setOnClickListener(null);
    reYsView = null;
    reTzView.setOnClickListener(null);
    reTzView = null;
    reHcView.setOnClickListener(null);
    reHcView = null;
    reUserView.setOnClickListener(null);
    reUserView = null;
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;
    updateLayoutView.setOnClickListener(null);
    updateLayoutView = null;
  }
}
