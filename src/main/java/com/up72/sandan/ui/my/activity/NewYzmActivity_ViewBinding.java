/*
 * Wires NewYzmActivity's four views into its fields and sends clicks on ivBack and ctvCode to
 * click(View) through debouncing listeners. The one-argument constructor binds against the
 * activity window's decor view. unbind clears the fields and removes both listeners, so a second
 * call throws IllegalStateException.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.library.widget.CountdownTextView;
import com.up72.sandan.R;
import com.up72.sandan.widget.PasswordInputView;

public class NewYzmActivity_ViewBinding implements Unbinder {
  private NewYzmActivity target;

  /**
   * Keeps the clickable views after the activity's fields are cleared, so unbind can still remove
   * their listeners.
   */
  private View ivBackView;

  private View ctvCodeView;

  public NewYzmActivity_ViewBinding(NewYzmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewYzmActivity_ViewBinding(final NewYzmActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws, and the message names both the field and the click method that need
    // it.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // The code input and the phone label are only bound, with no listener attached.
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", PasswordInputView.class);
    view = Utils.findRequiredView(source, R.id.ctvCode, "field 'ctvCode' and method 'click'");
    target.ctvCode = Utils.castView(view, R.id.ctvCode, "field 'ctvCode'", CountdownTextView.class);
    ctvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    NewYzmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.et_password = null;
    target.ctvCode = null;
    target.tvPhoneNumber = null;

    // Listeners are removed after the fields are nulled, which is why the separate view references
    // are kept.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ctvCodeView.setOnClickListener(null);
    ctvCodeView = null;
  }
}
