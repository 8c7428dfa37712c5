/*
 * Wires PersonQxActivity to the views of its layout through ButterKnife, and later unwires it. The
 * constructor looks up each required id under the source view and stores the typed view in the
 * activity's field. For the four clickable ids it also installs a debouncing listener that
 * forwards to the activity's onClick, and it keeps those views so unbind can remove their
 * listeners. unbind clears every field and listener and may run only once per binding.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class PersonQxActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses the null as the sign that the bindings are already
   * cleared.
   */
  private PersonQxActivity target;

  private View ivBackView;

  private View reAllView;

  private View reOnlyGzView;

  private View reCloseView;

  public PersonQxActivity_ViewBinding(PersonQxActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PersonQxActivity_ViewBinding(final PersonQxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws and quotes this description if the layout lacks the id; the same
    // view serves as both field and click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives too soon after another,
    // before passing the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkboxes get no listener: they change only through the activity's own code.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.cbGz = Utils.findRequiredViewAsType(source, R.id.cbGz, "field 'cbGz'", CheckBox.class);
    target.cbClose = Utils.findRequiredViewAsType(source, R.id.cbClose, "field 'cbClose'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.reAll, "field 'reAll' and method 'onClick'");
    target.reAll = Utils.castView(view, R.id.reAll, "field 'reAll'", RelativeLayout.class);
    reAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reOnlyGz, "field 'reOnlyGz' and method 'onClick'");
    target.reOnlyGz = Utils.castView(view, R.id.reOnlyGz, "field 'reOnlyGz'", RelativeLayout.class);
    reOnlyGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reClose, "field 'reClose' and method 'onClick'");
    target.reClose = Utils.castView(view, R.id.reClose, "field 'reClose'", RelativeLayout.class);
    reCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonQxActivity target = this.target;
    // A second call to unbind reaches this line with target null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.cb = null;
    target.cbGz = null;
    target.cbClose = null;
    target.reAll = null;
    target.reOnlyGz = null;
    target.reClose = null;

    // Removing the listeners stops the views from keeping references to the activity after
    // unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    reAllView.setOnClickListener(null);
    reAllView = null;
    reOnlyGzView.setOnClickListener(null);
    reOnlyGzView = null;
    reCloseView.setOnClickListener(null);
    reCloseView = null;
  }
}
