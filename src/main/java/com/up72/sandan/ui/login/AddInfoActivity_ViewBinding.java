/*
 * Binds AddInfoActivity's views and clicks. The constructor looks up the back button, avatar,
 * nickname field and Next button by id, stores them in the activity's fields, and routes clicks on
 * the three buttons to onClick through debouncing listeners. It keeps the clickable views so that
 * unbind can detach their listeners and clear every field; after that the binding cannot be used
 * again.
 */
package com.up72.sandan.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.widget.CircleImageView;

public class AddInfoActivity_ViewBinding implements Unbinder {
  private AddInfoActivity target;

  private View ivBackView;

  private View ivImageView;

  private View tvBtnNextView;

  public AddInfoActivity_ViewBinding(AddInfoActivity target) {
    // Without an explicit source view, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddInfoActivity_ViewBinding(final AddInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description strings appear in the error raised when a required view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters first, and the SingleClickAspect guard inside onClick
    // filters again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onClick'");
    target.ivImage = Utils.castView(view, R.id.ivImage, "field 'ivImage'", CircleImageView.class);
    ivImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvBtnNext, "field 'tvBtnNext' and method 'onClick'");
    target.tvBtnNext = Utils.castView(view, R.id.tvBtnNext, "field 'tvBtnNext'", TextView.class);
    tvBtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddInfoActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivImage = null;
    target.et_username = null;
    target.tvBtnNext = null;

    // Listeners are detached so the views no longer reach the activity through them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivImageView.setOnClickListener(null);
    ivImageView = null;
    tvBtnNextView.setOnClickListener(null);
    tvBtnNextView = null;
  }
}
