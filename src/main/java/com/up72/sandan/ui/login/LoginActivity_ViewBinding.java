/*
 * Binds LoginActivity's layout views to its fields and sends six tappable views to its click
 * method through debouncing listeners. The constructor does the lookups and wiring, and unbind
 * clears the fields and the listeners. Each click-wired view is also kept in a private field of
 * this class, so unbind can detach its listener.
 */
package com.up72.sandan.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * This field is null after unbind, and that null is how a second unbind is caught.
   */
  private LoginActivity target;

  private View tvBtnNextView;

  private View reWxView;

  private View reQqView;

  private View tvUserAgreementView;

  private View ivDelView;

  private View tvWxView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the lookup root, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws at once, with the quoted description naming the
    // field.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUserName'", EditText.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvBtnNext, "field 'tvBtnNext' and method 'click'");
    target.tvBtnNext = Utils.castView(view, R.id.tvBtnNext, "field 'tvBtnNext'", TextView.class);
    tvBtnNextView = view;
    // The debounce drops rapid repeat taps before click runs, and click then passes through
    // SingleClickAspect as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reWx, "field 'reWx' and method 'click'");
    target.reWx = Utils.castView(view, R.id.reWx, "field 'reWx'", LinearLayout.class);
    reWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reQq, "field 'reQq' and method 'click'");
    target.reQq = Utils.castView(view, R.id.reQq, "field 'reQq'", LinearLayout.class);
    reQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUserAgreement, "field 'tvUserAgreement' and method 'click'");
    target.tvUserAgreement = Utils.castView(view, R.id.tvUserAgreement, "field 'tvUserAgreement'", TextView.class);
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // bg_layout is bound as a field only, with no click listener.
    target.bg_layout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'bg_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'click'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // tvWx has no activity field; it is looked up only to attach the click listener, and clickBody
    // has no case for its id.
    view = Utils.findRequiredView(source, R.id.tvWx, "method 'click'");
    tvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a call made during the rest of unbind would
    // also fail.
    this.target = null;

    // Nulling the fields drops the activity's view references; the views' own listeners are
    // removed below.
    target.etUserName = null;
    target.ivBack = null;
    target.cb = null;
    target.tvBtnNext = null;
    target.reWx = null;
    target.reQq = null;
    target.tvUserAgreement = null;
    target.bg_layout = null;
    target.iv_del = null;

    // Each listener is set to null before its reference is dropped, so no view keeps calling the
    // old activity.
    tvBtnNextView.setOnClickListener(null);
    tvBtnNextView = null;
    reWxView.setOnClickListener(null);
    reWxView = null;
    reQqView.setOnClickListener(null);
    reQqView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    tvWxView.setOnClickListener(null);
    tvWxView = null;
  }
}
