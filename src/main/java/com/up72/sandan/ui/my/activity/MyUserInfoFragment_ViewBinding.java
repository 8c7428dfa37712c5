/*
 * Finds the refresh layout and recycler view by id in the given root view and stores them in the
 * fragment's fields. unbind clears those fields and drops the fragment reference, so a second call
 * throws IllegalStateException.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.up72.sandan.R;

public class MyUserInfoFragment_ViewBinding implements Unbinder {
  private MyUserInfoFragment target;

  public MyUserInfoFragment_ViewBinding(MyUserInfoFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyUserInfoFragment target = this.target;
    // The null check guards against a second unbind, because the reference is cleared on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
