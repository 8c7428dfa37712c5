/*
 * Binds the list fragment's refresh layout, recycler view and animation view from a given root
 * view, and nulls them on unbind, which may run only once.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.up72.sandan.R;

public class ActListFragment_ViewBinding implements Unbinder {
  private ActListFragment target;

  /**
   * There is no one-argument form here; the caller passes the fragment's inflated root as source.
   */
  public ActListFragment_ViewBinding(ActListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lottie_like = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim, "field 'lottie_like'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    ActListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.lottie_like = null;
  }
}
