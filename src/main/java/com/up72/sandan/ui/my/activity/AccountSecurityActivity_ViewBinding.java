/*
 * Connects AccountSecurityActivity's annotated fields and its click handler to views found under a
 * given root view, and undoes that on unbind. The constructor looks up each required view, assigns
 * the activity's fields, and routes clicks on the back, phone, QQ and WeChat views to
 * target.onClick. unbind may be called only once; it clears the fields and removes the listeners.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  /**
   * The click views are kept so that unbind can remove their listeners.
   */
  private View ivBackView;

  private View rePhoneView;

  private View reQqView;

  private View reWeChatView;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not found. The description string names the field and
    // the method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching target.onClick, where
    // the aspect applies its own check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rePhone, "field 'rePhone' and method 'onClick'");
    target.rePhone = Utils.castView(view, R.id.rePhone, "field 'rePhone'", RelativeLayout.class);
    rePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are assigned to fields but get no click listener.
    target.reWx = Utils.findRequiredViewAsType(source, R.id.reWx, "field 'reWx'", RelativeLayout.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvQQ = Utils.findRequiredViewAsType(source, R.id.tvQQ, "field 'tvQQ'", TextView.class);
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tvWeChat, "field 'tvWeChat'", TextView.class);
    target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", Switch.class);
    // reQQ and reWeChat have no field in the activity; only their clicks are wired.
    view = Utils.findRequiredView(source, R.id.reQQ, "method 'onClick'");
    reQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reWeChat, "method 'onClick'");
    reWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // A second call throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rePhone = null;
    target.reWx = null;
    target.tvPhoneNumber = null;
    target.tvQQ = null;
    target.tvWeChat = null;
    target.sh = null;

    // Removing the listeners drops the references they hold to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rePhoneView.setOnClickListener(null);
    rePhoneView = null;
    reQqView.setOnClickListener(null);
    reQqView = null;
    reWeChatView.setOnClickListener(null);
    reWeChatView = null;
  }
}
