/*
 * Connects MainActivity's views from its layout to its fields and routes their taps to its click
 * method, then undoes both on unbind. Each of the five tappable views is looked up by id,
 * type-checked, stored on the activity and given a debouncing listener that calls target.click(v);
 * tvMsgNum is only stored. The click views are kept here so unbind can remove their listeners.
 * Construct after the activity's layout is set, and call unbind exactly once.
 */
package com.up72.sandan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class MainActivity_ViewBinding implements Unbinder {

  /**
   * Cleared by unbind; null marks a binding already undone.
   */
  private MainActivity target;

  private View tvHomeClickView;
  private View tvActClickView;
  private View tvMsgClickView;
  private View tvMyClickView;
  private View ivAddClickView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this field and method if the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tvHome, "field 'tvHome' and method 'click'");
    target.tvHome = Utils.castView(view, R.id.tvHome, "field 'tvHome'", TextView.class);
    tvHomeClickView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous tap has been released
    // on the main thread, so a fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAct, "field 'tvAct' and method 'click'");
    target.tvAct = Utils.castView(view, R.id.tvAct, "field 'tvAct'", TextView.class);
    tvActClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMsg, "field 'tvMsg' and method 'click'");
    target.tvMsg = Utils.castView(view, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    tvMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMy, "field 'tvMy' and method 'click'");
    target.tvMy = Utils.castView(view, R.id.tvMy, "field 'tvMy'", TextView.class);
    tvMyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Bound without a listener, since no click is wired for it.
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tvMsgNum, "field 'tvMsgNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'click'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    ivAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHome = null;
    target.tvAct = null;
    target.tvMsg = null;
    target.tvMy = null;
    target.tvMsgNum = null;
    target.ivAdd = null;

    tvHomeClickView.setOnClickListener(null);
    tvHomeClickView = null;
    tvActClickView.setOnClickListener(null);
    tvActClickView = null;
    tvMsgClickView.setOnClickListener(null);
    tvMsgClickView = null;
    tvMyClickView.setOnClickListener(null);
    tvMyClickView = null;
    ivAddClickView.setOnClickListener(null);
    ivAddClickView = null;
  }
}
