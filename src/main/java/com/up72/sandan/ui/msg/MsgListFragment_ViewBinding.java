package com.up72.sandan.ui.msg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.up72.sandan.R;

/**
 * Finds MsgListFragment's refresh layout and RecyclerView by id and assigns them to the fragment's
 * fields. unbind nulls both fields and throws on a second call.
 */
public class MsgListFragment_ViewBinding implements Unbinder {
  private MsgListFragment target;

  public MsgListFragment_ViewBinding(MsgListFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the requested class, and the message names
    // the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MsgListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
