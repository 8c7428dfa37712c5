/*
 * Finds the required back, setting and manager views in a root view, stores them in
 * GroupNumberActivity's fields and sends their clicks to the activity's onClick. It also fills the
 * edit field, the refresh layout and the recycler list. unbind clears every field and listener
 * that the constructor set. It works once per binding, because a second call throws.
 */
package com.up72.sandan.ui.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.up72.sandan.R;

public class GroupNumberActivity_ViewBinding implements Unbinder {
  private GroupNumberActivity target;

  private View backView;

  private View settingView;

  private View managerView;

  /**
   * Searches from the activity's window decor view, so the activity's content view must already be
   * set before this runs.
   */
  public GroupNumberActivity_ViewBinding(GroupNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupNumberActivity_ViewBinding(final GroupNumberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the message string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // The view is kept so that unbind can detach its click listener later.
    backView = view;
    // The debouncing listener drops rapid repeat clicks before doClick forwards the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSetting, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = Utils.castView(view, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvManager, "field 'tvManager' and method 'onClick'");
    target.tvManager = Utils.castView(view, R.id.tvManager, "field 'tvManager'", TextView.class);
    managerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views have no click handler, so only the field is set and no view reference is
    // kept for unbind.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupNumberActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSetting = null;
    target.tvManager = null;
    target.edit = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Detaching the listeners releases the anonymous listeners, which hold a reference to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    managerView.setOnClickListener(null);
    managerView = null;
  }
}
