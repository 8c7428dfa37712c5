/*
 * Connects an InviteCodeActivity to its layout. The constructor finds each required view by id and
 * stores it in the activity's fields, and it sends clicks on back and save to the activity's
 * onClick through debouncing listeners. unbind clears those fields and listeners and may be called
 * once; a second call throws.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class InviteCodeActivity_ViewBinding implements Unbinder {
  private InviteCodeActivity target;

  private View ivBackClickView;

  private View tvSaveClickView;

  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    this.target = target;

    View view;
    // The same view is kept both as the field and as ivBackClickView, so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Clicks pass this debouncing listener before they reach onClick and the single-click aspect
    // inside it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.tvTextNumber = Utils.findRequiredViewAsType(source, R.id.tvTextNumber, "field 'tvTextNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteCodeActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleName = null;
    target.tvSave = null;
    target.edit = null;
    target.tvTextNumber = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
  }
}
