/*
 * Connects ReportUserActivity to its layout: each field's view is looked up by id under a root
 * view and cast to its type, and the six reason rows, the back icon and the report button get
 * click listeners that forward to target.onClick. References to the clickable views are kept so
 * that unbind can detach their listeners after clearing the activity's fields. Binding happens in
 * the constructor; unbind may be called at most once, and a second call throws.
 */
package com.up72.sandan.ui.chat;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class ReportUserActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private ReportUserActivity target;

  /**
   * These fields exist only so that unbind can remove the click listeners.
   */
  private View ivBackClick;
  private View reAllClick;
  private View reOnlyGzClick;
  private View reCloseClick;
  private View reXxClick;
  private View reQzClick;
  private View reWfClick;
  private View tvReportClick;

  public ReportUserActivity_ViewBinding(ReportUserActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it.
   */
  public ReportUserActivity_ViewBinding(final ReportUserActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found under source; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // ButterKnife's debouncing listener drops a rapid repeat click before it reaches onClick,
    // which then also passes through SingleClickAspect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.cbGz = Utils.findRequiredViewAsType(source, R.id.cbGz, "field 'cbGz'", CheckBox.class);
    target.cbClose = Utils.findRequiredViewAsType(source, R.id.cbClose, "field 'cbClose'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.reAll, "field 'reAll' and method 'onClick'");
    target.reAll = Utils.castView(view, R.id.reAll, "field 'reAll'", RelativeLayout.class);
    reAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reOnlyGz, "field 'reOnlyGz' and method 'onClick'");
    target.reOnlyGz = Utils.castView(view, R.id.reOnlyGz, "field 'reOnlyGz'", RelativeLayout.class);
    reOnlyGzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reClose, "field 'reClose' and method 'onClick'");
    target.reClose = Utils.castView(view, R.id.reClose, "field 'reClose'", RelativeLayout.class);
    reCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reXx, "field 'reXx' and method 'onClick'");
    target.reXx = Utils.castView(view, R.id.reXx, "field 'reXx'", RelativeLayout.class);
    reXxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reQz, "field 'reQz' and method 'onClick'");
    target.reQz = Utils.castView(view, R.id.reQz, "field 'reQz'", RelativeLayout.class);
    reQzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reWf, "field 'reWf' and method 'onClick'");
    target.reWf = Utils.castView(view, R.id.reWf, "field 'reWf'", RelativeLayout.class);
    reWfClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbXx = Utils.findRequiredViewAsType(source, R.id.cbXx, "field 'cbXx'", CheckBox.class);
    target.cbQ = Utils.findRequiredViewAsType(source, R.id.cbQ, "field 'cbQ'", CheckBox.class);
    target.cbWf = Utils.findRequiredViewAsType(source, R.id.cbWf, "field 'cbWf'", CheckBox.class);
    target.shBlack = Utils.findRequiredViewAsType(source, R.id.shBlack, "field 'shBlack'", Switch.class);
    // tvReport is clicked but never stored in the activity, so only the listener holder is kept.
    view = Utils.findRequiredView(source, R.id.tvReport, "method 'onClick'");
    tvReportClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportUserActivity target = this.target;
    // Clearing target right after this check makes any later unbind fail here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the views.
    target.ivBack = null;
    target.tvTitle = null;
    target.cb = null;
    target.cbGz = null;
    target.cbClose = null;
    target.reAll = null;
    target.reOnlyGz = null;
    target.reClose = null;
    target.reXx = null;
    target.reQz = null;
    target.reWf = null;
    target.cbXx = null;
    target.cbQ = null;
    target.cbWf = null;
    target.shBlack = null;

    // Each anonymous listener holds target, so a view that outlives the binding would otherwise
    // keep the activity reachable.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    reAllClick.setOnClickListener(null);
    reAllClick = null;
    reOnlyGzClick.setOnClickListener(null);
    reOnlyGzClick = null;
    reCloseClick.setOnClickListener(null);
    reCloseClick = null;
    reXxClick.setOnClickListener(null);
    reXxClick = null;
    reQzClick.setOnClickListener(null);
    reQzClick = null;
    reWfClick.setOnClickListener(null);
    reWfClick = null;
    tvReportClick.setOnClickListener(null);
    tvReportClick = null;
  }
}
