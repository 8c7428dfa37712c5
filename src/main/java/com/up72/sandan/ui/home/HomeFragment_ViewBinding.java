/*
 * The constructor finds the three views in source, stores them on target, and gives the two image
 * views debounced click listeners, keeping those views so unbind can detach them. unbind clears
 * everything once; a second call throws.
 */
package com.up72.sandan.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

/**
 * Binds HomeFragment's views and routes the search and create-group clicks to target.onClick.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View ivMakeGroupClickView;
  private View ivSearchClickView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if p_layout is missing or is not a LinearLayout; the string names the field in that
    // error.
    target.p_layout = Utils.findRequiredViewAsType(source, R.id.p_layout, "field 'p_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivMakeGroup, "field 'ivMakeGroup' and method 'onClick'");
    target.ivMakeGroup = Utils.castView(view, R.id.ivMakeGroup, "field 'ivMakeGroup'", ImageView.class);
    ivMakeGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both views share target.onClick, which must tell them apart by v's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    ivSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.p_layout = null;
    target.ivMakeGroup = null;
    target.ivSearch = null;

    // Removing the listeners drops their captured reference to target, so a view that outlives the
    // fragment does not hold it.
    ivMakeGroupClickView.setOnClickListener(null);
    ivMakeGroupClickView = null;
    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
  }
}
