/*
 * Binds GzFansGroupActivity's views and its back-button click. The constructor looks up the four
 * fields by id and fails if a view is missing or of the wrong type. It then attaches a debouncing
 * listener to the back view that calls the activity's onClick. unbind undoes this once.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.widget.EnhanceTabLayout;

public class GzFansGroupActivity_ViewBinding implements Unbinder {
  private GzFansGroupActivity target;

  private View clickView;

  @UiThread
  public GzFansGroupActivity_ViewBinding(GzFansGroupActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GzFansGroupActivity_ViewBinding(GzFansGroupActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // The back view is kept in clickView so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GzFansGroupActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.edit = null;
    target.tvTitle = null;

    // Clearing the listener drops the anonymous listener's reference to target.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
