/*
 * Binds the view fields of UserRankFragment to views found by id under a source view and wires the
 * reNo1 click. The constructor fails on any id that is missing or of the wrong type. reNo1 gets a
 * debouncing listener that forwards to target.click, so a tap passes through the single-click
 * aspect as well. unbind nulls the target reference and every bound field and detaches the click
 * listener. A second call throws IllegalStateException.
 */
package com.up72.sandan.ui.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.up72.sandan.R;

public class UserRankFragment_ViewBinding implements Unbinder {
  private UserRankFragment target;

  private View reNo1ClickView;

  @UiThread
  public UserRankFragment_ViewBinding(final UserRankFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_rank_Num, "field 'tvNum'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.reNo1, "field 'reNo1' and method 'click'");
    target.reNo1 = Utils.castView(view, R.id.reNo1, "field 'reNo1'", RelativeLayout.class);
    // Kept apart from target.reNo1 so unbind can still remove the listener after nulling the
    // fragment's fields.
    reNo1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvType = null;
    target.circleImageView = null;
    target.reNo1 = null;
    target.line = null;

    reNo1ClickView.setOnClickListener(null);
    reNo1ClickView = null;
  }
}
