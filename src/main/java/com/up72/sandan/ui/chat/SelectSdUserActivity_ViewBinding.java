/*
 * Binds SelectSdUserActivity's views from a root view, which is the window's decor view by
 * default, and wires the back button and the top bar to the activity's click method through
 * debouncing listeners. Each field is looked up by id and cast, and a missing or wrong-type view
 * makes the lookup throw with the given description. The two clickable views are kept so that
 * unbind can remove their listeners. unbind clears every field and may run only once, since a
 * second call throws IllegalStateException.
 */
package com.up72.sandan.ui.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.up72.sandan.R;

public class SelectSdUserActivity_ViewBinding implements Unbinder {
  private SelectSdUserActivity target;

  private View view2131362349;

  private View view2131362514;

  public SelectSdUserActivity_ViewBinding(SelectSdUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectSdUserActivity_ViewBinding(final SelectSdUserActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failed lookup says which bindings
    // need this view.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131362349 = view;
    // The debounced click is forwarded to click, which then passes through the single-click aspect
    // as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // tvSave gets no listener here, because initListener attaches SaveClickListener to it.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.userRecyclerView = Utils.findRequiredViewAsType(source, R.id.userRecyclerView, "field 'userRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layTop, "field 'layTop' and method 'click'");
    target.layTop = Utils.castView(view, R.id.layTop, "field 'layTop'", LinearLayout.class);
    view2131362514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectSdUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the null check above.
    this.target = null;

    target.ivBack = null;
    target.tvSave = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.edit = null;
    target.userRecyclerView = null;
    target.layTop = null;

    // The listeners are removed before the references are dropped, so the views no longer point
    // back into the activity.
    view2131362349.setOnClickListener(null);
    view2131362349 = null;
    view2131362514.setOnClickListener(null);
    view2131362514 = null;
  }
}
