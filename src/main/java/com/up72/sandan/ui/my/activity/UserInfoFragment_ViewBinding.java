/*
 * Finds the fragment's six views by id under the given root and assigns them to its fields, then
 * nulls them in unbind. No listeners are attached, so unbind only clears fields, and a second call
 * throws.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class UserInfoFragment_ViewBinding implements Unbinder {
  private UserInfoFragment target;

  /**
   * There is only this constructor, so the caller has to pass the fragment's inflated root view as
   * source.
   */
  @UiThread
  public UserInfoFragment_ViewBinding(UserInfoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tvSign, "field 'tvSign'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tvSchool, "field 'tvSchool'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvGroupSize = Utils.findRequiredViewAsType(source, R.id.tvGroupSize, "field 'tvGroupSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the guard above.
    this.target = null;

    target.recyclerView = null;
    target.tvSign = null;
    target.tvInfo = null;
    target.tvSchool = null;
    target.tvTime = null;
    target.tvGroupSize = null;
  }
}
