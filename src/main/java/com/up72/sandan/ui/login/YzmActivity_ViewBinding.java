/*
 * Finds the back arrow, code field and countdown view in the layout, writes them into
 * YzmActivity's fields, and routes clicks on the back arrow and countdown view to
 * YzmActivity.click through DebouncingOnClickListener. unbind undoes all of this exactly once.
 */
package com.up72.sandan.ui.login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.library.widget.CountdownTextView;
import com.up72.sandan.R;
import com.up72.sandan.widget.PasswordInputView;

public class YzmActivity_ViewBinding implements Unbinder {
  private YzmActivity target;

  /**
   * Kept only so unbind can remove the click listener that was set on this view.
   */
  private View view2131362349;

  private View view2131362067;

  public YzmActivity_ViewBinding(YzmActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YzmActivity_ViewBinding(final YzmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is not in the layout, and the message names
    // the field and method that need it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131362349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", PasswordInputView.class);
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
    YzmActivity target = this.target;
    // Clearing target first makes unbind one-shot: a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.et_password = null;
    target.ctvCode = null;

    view2131362349.setOnClickListener(null);
    view2131362349 = null;
    view2131362067.setOnClickListener(null);
    view2131362067 = null;
  }
}
