/*
 * Connects VerificatyCodeFragment's annotated fields to views found under the given root. It
 * routes ctvCode clicks to click(View) through a debouncing listener. unbind clears the fields and
 * the listener and may be called only once.
 */
package com.up72.sandan.ui.login.newest;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.library.widget.CountdownTextView;
import com.up72.sandan.R;
import com.up72.sandan.widget.PasswordInputView;

public class VerificatyCodeFragment_ViewBinding implements Unbinder {
  private VerificatyCodeFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view2131362067;

  public VerificatyCodeFragment_ViewBinding(final VerificatyCodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", PasswordInputView.class);
    target.send_phone_tv = Utils.findRequiredViewAsType(source, R.id.send_phone_tv, "field 'send_phone_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ctvCode, "field 'ctvCode' and method 'click'");
    target.ctvCode = Utils.castView(view, R.id.ctvCode, "field 'ctvCode'", CountdownTextView.class);
    view2131362067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerificatyCodeFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_password = null;
    target.send_phone_tv = null;
    target.ctvCode = null;

    view2131362067.setOnClickListener(null);
    view2131362067 = null;
  }
}
