/*
 * Binds the views of a user-info screen to the activity's fields and routes their taps to the
 * activity's one onClick handler, then undoes both in unbind. The one-argument constructor uses
 * the window's decor view as the search root and hands off to the two-argument one. That
 * constructor looks up each id, casts the view to its field type, and also keeps each clickable
 * view in a private field here. unbind is meant to run once after construction: it nulls the
 * activity's fields and detaches each of the 11 listeners it attached, and a second call throws.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared, which is what the guard in
   * unbind checks.
   */
  private UserInfoActivity target;

  /**
   * The clickable views are kept here as well as on the activity, because unbind nulls the
   * activity's fields first and still needs these references to remove the listeners.
   */
  private View ivBackView;

  private View ivHeaderView;

  private View reTxView;

  private View reNameView;

  private View reSdNumView;

  private View reDateView;

  private View reSexView;

  private View reSignatureView;

  private View reSchoolView;

  private View tvSaveView;

  private View reSdLabelView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The decor view is the root of the whole window, so any view in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The description text names the
    // field and method only for that error message.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive in quick succession, so
    // one tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view calls the same target.onClick, so the activity has to tell them apart
        // by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHeader, "field 'ivHeader' and method 'onClick'");
    target.ivHeader = Utils.castView(view, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reTx, "field 'reTx' and method 'onClick'");
    target.reTx = Utils.castView(view, R.id.reTx, "field 'reTx'", RelativeLayout.class);
    reTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reName, "field 'reName' and method 'onClick'");
    target.reName = Utils.castView(view, R.id.reName, "field 'reName'", RelativeLayout.class);
    reNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSdNum, "field 'reSdNum' and method 'onClick'");
    target.reSdNum = Utils.castView(view, R.id.reSdNum, "field 'reSdNum'", RelativeLayout.class);
    reSdNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reDate, "field 'reDate' and method 'onClick'");
    target.reDate = Utils.castView(view, R.id.reDate, "field 'reDate'", RelativeLayout.class);
    reDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSex, "field 'reSex' and method 'onClick'");
    target.reSex = Utils.castView(view, R.id.reSex, "field 'reSex'", RelativeLayout.class);
    reSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSignature, "field 'reSignature' and method 'onClick'");
    target.reSignature = Utils.castView(view, R.id.reSignature, "field 'reSignature'", RelativeLayout.class);
    reSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSchool, "field 'reSchool' and method 'onClick'");
    target.reSchool = Utils.castView(view, R.id.reSchool, "field 'reSchool'", RelativeLayout.class);
    reSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These text views are display-only and get no listener, so no View field is kept for them
    // here.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSdNum = Utils.findRequiredViewAsType(source, R.id.tvSdNum, "field 'tvSdNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tvPerson, "field 'tvPerson'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tvSchool, "field 'tvSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // reSdLabel is bound only for its click: the activity has no field for it, and unbind only
    // detaches its listener.
    view = Utils.findRequiredView(source, R.id.reSdLabel, "method 'onClick'");
    reSdLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind fails fast instead of dereferencing the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivHeader = null;
    target.reTx = null;
    target.reName = null;
    target.reSdNum = null;
    target.reDate = null;
    target.reSex = null;
    target.reSignature = null;
    target.reSchool = null;
    target.tvName = null;
    target.tvSdNum = null;
    target.tvDate = null;
    target.tvSex = null;
    target.tvPerson = null;
    target.tvSchool = null;
    target.tvSave = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    reTxView.setOnClickListener(null);
    reTxView = null;
    reNameView.setOnClickListener(null);
    reNameView = null;
    reSdNumView.setOnClickListener(null);
    reSdNumView = null;
    reDateView.setOnClickListener(null);
    reDateView = null;
    reSexView.setOnClickListener(null);
    reSexView = null;
    reSignatureView.setOnClickListener(null);
    reSignatureView = null;
    reSchoolView.setOnClickListener(null);
    reSchoolView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    reSdLabelView.setOnClickListener(null);
    reSdLabelView = null;
  }
}
