/*
 * Binds the fragment's tab layout and view pager from the inflated view by id, failing if either
 * view is missing or has the wrong type. unbind clears both fields and throws if it is called a
 * second time.
 */
package com.up72.sandan.ui.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.up72.sandan.R;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    // The description strings name the field in the error message when a view is absent.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
