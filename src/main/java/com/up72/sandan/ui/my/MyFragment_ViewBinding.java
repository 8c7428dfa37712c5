/*
 * Connects MyFragment to its inflated layout. The constructor looks up each view by id and stores
 * it in the fragment's field, and for clickable ids it installs a DebouncingOnClickListener that
 * forwards to target.onClick. Each clickable view is also kept here so that unbind can remove its
 * listener, and unbind nulls each field it set, so a binding can be released only once.
 */
package com.up72.sandan.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private MyFragment target;

  /**
   * Kept only so unbind can detach the listeners; views without a click handler are not stored
   * here.
   */
  private View tvNameClickView;
  private View ivHeaderClickView;
  private View tvUserInfoClickView;
  private View ivSexClickView;
  private View reActClickView;
  private View rePlClickView;
  private View reCollectClickView;
  private View reIdeaClickView;
  private View reSettingClickView;
  private View linGzClickView;
  private View linFansClickView;
  private View linGroupsClickView;
  private View reInviteCodeClickView;

  /**
   * source is the view hierarchy to search; a missing required id throws at once, leaving the
   * later fields unset.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the id is absent, naming both
    // the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onClick'");
    // castView checks that the found view is a TextView before assigning it, and fails with the
    // field name otherwise.
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
    tvNameClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs; all bound views
    // share onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHeader, "field 'ivHeader' and method 'onClick'");
    target.ivHeader = Utils.castView(view, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    ivHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUserInfo, "field 'tvUserInfo' and method 'onClick'");
    target.tvUserInfo = Utils.castView(view, R.id.tvUserInfo, "field 'tvUserInfo'", TextView.class);
    tvUserInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSex, "field 'ivSex' and method 'onClick'");
    target.ivSex = Utils.castView(view, R.id.ivSex, "field 'ivSex'", ImageView.class);
    ivSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views have no click handler, so they get fields but no listener and no entry for
    // unbind.
    target.tvGzNum = Utils.findRequiredViewAsType(source, R.id.tvGzNum, "field 'tvGzNum'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tvFans, "field 'tvFans'", TextView.class);
    target.tvGroups = Utils.findRequiredViewAsType(source, R.id.tvGroups, "field 'tvGroups'", TextView.class);
    target.head_relayout = Utils.findRequiredViewAsType(source, R.id.head_relayout, "field 'head_relayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.reAct, "field 'reAct' and method 'onClick'");
    target.reAct = Utils.castView(view, R.id.reAct, "field 'reAct'", RelativeLayout.class);
    reActClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rePl, "field 'rePl' and method 'onClick'");
    target.rePl = Utils.castView(view, R.id.rePl, "field 'rePl'", RelativeLayout.class);
    rePlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reCollect, "field 'reCollect' and method 'onClick'");
    target.reCollect = Utils.castView(view, R.id.reCollect, "field 'reCollect'", RelativeLayout.class);
    reCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reIdea, "field 'reIdea' and method 'onClick'");
    target.reIdea = Utils.castView(view, R.id.reIdea, "field 'reIdea'", RelativeLayout.class);
    reIdeaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSetting, "field 'reSetting' and method 'onClick'");
    target.reSetting = Utils.castView(view, R.id.reSetting, "field 'reSetting'", RelativeLayout.class);
    reSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // linGz, linFans, linGroups and reInviteCode have no field in MyFragment; their references
    // live only here, for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.linGz, "method 'onClick'");
    linGzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linFans, "method 'onClick'");
    linFansClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linGroups, "method 'onClick'");
    linGroupsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reInviteCode, "method 'onClick'");
    reInviteCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call throws instead of silently succeeding, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so the fragment no longer holds the layout; code that
    // touches them afterwards sees null.
    target.tvName = null;
    target.ivHeader = null;
    target.tvUserInfo = null;
    target.ivSex = null;
    target.tvGzNum = null;
    target.tvFans = null;
    target.tvGroups = null;
    target.head_relayout = null;
    target.reAct = null;
    target.rePl = null;
    target.reCollect = null;
    target.reIdea = null;
    target.reSetting = null;

    // Each listener is removed before its reference is dropped, so a late click on a
    // still-attached view no longer reaches the fragment.
    tvNameClickView.setOnClickListener(null);
    tvNameClickView = null;
    ivHeaderClickView.setOnClickListener(null);
    ivHeaderClickView = null;
    tvUserInfoClickView.setOnClickListener(null);
    tvUserInfoClickView = null;
    ivSexClickView.setOnClickListener(null);
    ivSexClickView = null;
    reActClickView.setOnClickListener(null);
    reActClickView = null;
    rePlClickView.setOnClickListener(null);
    rePlClickView = null;
    reCollectClickView.setOnClickListener(null);
    reCollectClickView = null;
    reIdeaClickView.setOnClickListener(null);
    reIdeaClickView = null;
    reSettingClickView.setOnClickListener(null);
    reSettingClickView = null;
    linGzClickView.setOnClickListener(null);
    linGzClickView = null;
    linFansClickView.setOnClickListener(null);
    linFansClickView = null;
    linGroupsClickView.setOnClickListener(null);
    linGroupsClickView = null;
    reInviteCodeClickView.setOnClickListener(null);
    reInviteCodeClickView = null;
  }
}
