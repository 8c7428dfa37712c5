/*
 * Binds the phone-entry screen's views to InputMobileActivity fields and sends back-icon and
 * next-button taps to its click method. Construction looks up every required view, and unbind
 * undoes each binding.
 */
package com.up72.sandan.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class InputMobileActivity_ViewBinding implements Unbinder {
  private InputMobileActivity target;

  private View ivBackView;

  private View tvBtnNextView;

  public InputMobileActivity_ViewBinding(InputMobileActivity target) {
    // This form uses the window's decor view as the search root, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InputMobileActivity_ViewBinding(final InputMobileActivity target, View source) {
    this.target = target;

    View view;
    target.et_user_phone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'et_user_phone'", EditText.class);
    // A failed lookup throws, and the description string is what that error names.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops taps that arrive too close together before target.click runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvBtnNext, "field 'tvBtnNext' and method 'click'");
    target.tvBtnNext = Utils.castView(view, R.id.tvBtnNext, "field 'tvBtnNext'", TextView.class);
    tvBtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputMobileActivity target = this.target;
    // A second unbind fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_user_phone = null;
    target.ivBack = null;
    target.cb = null;
    target.tvBtnNext = null;

    // Listeners are detached so the views stop holding references back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBtnNextView.setOnClickListener(null);
    tvBtnNextView = null;
  }
}
