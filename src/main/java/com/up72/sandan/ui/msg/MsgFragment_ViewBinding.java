/*
 * Connects MsgFragment's three message TextViews to a layout view and sends their clicks to
 * MsgFragment.click. It keeps its own references to those views so that unbind can remove the
 * listeners later. unbind clears both the fragment's fields and its own, and a second call throws.
 */
package com.up72.sandan.ui.msg;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class MsgFragment_ViewBinding implements Unbinder {
  private MsgFragment target;

  private View tvMsgOneView;

  private View tvMsgTwoView;

  private View tvMsgThreeView;

  public MsgFragment_ViewBinding(final MsgFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source view, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tvMsgOne, "field 'tvMsgOne' and method 'click'");
    target.tvMsgOne = Utils.castView(view, R.id.tvMsgOne, "field 'tvMsgOne'", TextView.class);
    tvMsgOneView = view;
    // A debouncing listener drops a click that follows another click too closely, so a quick
    // double tap calls target.click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMsgTwo, "field 'tvMsgTwo' and method 'click'");
    target.tvMsgTwo = Utils.castView(view, R.id.tvMsgTwo, "field 'tvMsgTwo'", TextView.class);
    tvMsgTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMsgThree, "field 'tvMsgThree' and method 'click'");
    target.tvMsgThree = Utils.castView(view, R.id.tvMsgThree, "field 'tvMsgThree'", TextView.class);
    tvMsgThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MsgFragment target = this.target;
    // Nulling target before anything else makes the cleared state detectable, so a repeated unbind
    // fails here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgOne = null;
    target.tvMsgTwo = null;
    target.tvMsgThree = null;

    // The listeners are removed explicitly because the anonymous listeners hold the fragment.
    tvMsgOneView.setOnClickListener(null);
    tvMsgOneView = null;
    tvMsgTwoView.setOnClickListener(null);
    tvMsgTwoView = null;
    tvMsgThreeView.setOnClickListener(null);
    tvMsgThreeView = null;
  }
}
