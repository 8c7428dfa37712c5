/*
 * Looks up GroupSettingActivity's views under a root view, stores them in the activity's fields,
 * and hooks ten of them to the activity's click(View) through debouncing listeners. The
 * constructor does every lookup at once, so each listed id must already be present under the root
 * view. Each clickable view is also kept in a private view field so that unbind can later detach
 * its listener. unbind clears the activity's fields and those listeners, and it may run only once
 * per binding object.
 */
package com.up72.sandan.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.ui.chat.view.widget.TeamPkBar;
import com.up72.sandan.widget.RadianSmallImageView;

public class GroupSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks this binding as already
   * cleared.
   */
  private GroupSettingActivity target;

  /**
   * These fields hold the clicked views only so that unbind can remove their listeners; the ten
   * fields pair one to one with the ten setOnClickListener calls below.
   */
  private View view7f0a022d;

  private View view7f0a03f1;

  private View view7f0a0008;

  private View view7f0a05b1;

  private View view7f0a040a;

  private View view7f0a054f;

  private View view7f0a03fc;

  private View view7f0a03fa;

  private View view7f0a02d6;

  private View view7f0a0315;

  public GroupSettingActivity_ViewBinding(GroupSettingActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be set before this
    // runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GroupSettingActivity_ViewBinding(final GroupSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and the text naming the field
    // and method goes into that error. The same View local is reused for each clickable view.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0a022d = view;
    // Each handler passes the clicked view on, which is what lets the single click method tell the
    // ten sources apart; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reInvite, "field 'reInvite' and method 'click'");
    target.reInvite = Utils.castView(view, R.id.reInvite, "field 'reInvite'", RelativeLayout.class);
    view7f0a03f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // Views with no click handler go through findRequiredViewAsType, which finds and casts in one
    // step and keeps no extra reference here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", RadianSmallImageView.class);
    target.ivBigBg = Utils.findRequiredViewAsType(source, R.id.ivBigBg, "field 'ivBigBg'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tvGroupNum, "field 'tvGroupNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ReDetails, "field 'ReDetails' and method 'click'");
    target.ReDetails = Utils.castView(view, R.id.ReDetails, "field 'ReDetails'", RelativeLayout.class);
    view7f0a0008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.tvGroupNumber = Utils.findRequiredViewAsType(source, R.id.tvGroupNumber, "field 'tvGroupNumber'", TextView.class);
    // The id and the field names differ here: R.id.tvTeamEdit fills tvEdit. In the same way,
    // R.id.tv_id_copy fills tvGroupUid and R.id.team_pk_bar fills pkBar.
    view = Utils.findRequiredView(source, R.id.tvTeamEdit, "field 'tvEdit' and method 'click'");
    target.tvEdit = Utils.castView(view, R.id.tvTeamEdit, "field 'tvEdit'", TextView.class);
    view7f0a05b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvGroupUid = Utils.findRequiredViewAsType(source, R.id.tv_id_copy, "field 'tvGroupUid'", TextView.class);
    target.shMdr = Utils.findRequiredViewAsType(source, R.id.shMdr, "field 'shMdr'", Switch.class);
    target.shTop = Utils.findRequiredViewAsType(source, R.id.shTop, "field 'shTop'", Switch.class);
    view = Utils.findRequiredView(source, R.id.reReport, "field 'reReport' and method 'click'");
    target.reReport = Utils.castView(view, R.id.reReport, "field 'reReport'", RelativeLayout.class);
    view7f0a040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDeleteGroup, "field 'tvDeleteGroup' and method 'click'");
    target.tvDeleteGroup = Utils.castView(view, R.id.tvDeleteGroup, "field 'tvDeleteGroup'", TextView.class);
    view7f0a054f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reNumList, "field 'reNumList' and method 'click'");
    target.reNumList = Utils.castView(view, R.id.reNumList, "field 'reNumList'", RelativeLayout.class);
    view7f0a03fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reNickName, "field 'reNickName' and method 'click'");
    target.reNickName = Utils.castView(view, R.id.reNickName, "field 'reNickName'", RelativeLayout.class);
    view7f0a03fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.latTopImg = Utils.findRequiredViewAsType(source, R.id.latTopImg, "field 'latTopImg'", LinearLayout.class);
    target.ivBigBg1 = Utils.findRequiredViewAsType(source, R.id.ivBigBg1, "field 'ivBigBg1'", ImageView.class);
    target.ivBigBg2 = Utils.findRequiredViewAsType(source, R.id.ivBigBg2, "field 'ivBigBg2'", ImageView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
    target.pkBar = Utils.findRequiredViewAsType(source, R.id.team_pk_bar, "field 'pkBar'", TeamPkBar.class);
    // lay_group and ly_id_copy are bound for clicks only and have no activity field, so the only
    // references to them are held in this binding.
    view = Utils.findRequiredView(source, R.id.lay_group, "method 'click'");
    view7f0a02d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_id_copy, "method 'click'");
    view7f0a0315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything, so a second unbind
    // call hits the check and throws instead of clearing twice.
    GroupSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases all 23 view references held by the activity; after unbind these fields read null.
    target.ivBack = null;
    target.reInvite = null;
    target.recyclerView = null;
    target.ivBg = null;
    target.ivBigBg = null;
    target.tvGroupName = null;
    target.tvGroupNum = null;
    target.ReDetails = null;
    target.tvGroupNumber = null;
    target.tvEdit = null;
    target.tvName = null;
    target.tvGroupUid = null;
    target.shMdr = null;
    target.shTop = null;
    target.reReport = null;
    target.tvDeleteGroup = null;
    target.reNumList = null;
    target.reNickName = null;
    target.latTopImg = null;
    target.ivBigBg1 = null;
    target.ivBigBg2 = null;
    target.tvNext = null;
    target.pkBar = null;

    // Removing the listeners drops the anonymous handlers, each of which holds the activity
    // through the captured target.
    view7f0a022d.setOnClickListener(null);
    view7f0a022d = null;
    view7f0a03f1.setOnClickListener(null);
    view7f0a03f1 = null;
    view7f0a0008.setOnClickListener(null);
    view7f0a0008 = null;
    view7f0a05b1.setOnClickListener(null);
    view7f0a05b1 = null;
    view7f0a040a.setOnClickListener(null);
    view7f0a040a = null;
    view7f0a054f.setOnClickListener(null);
    view7f0a054f = null;
    view7f0a03fc.setOnClickListener(null);
    view7f0a03fc = null;
    view7f0a03fa.setOnClickListener(null);
    view7f0a03fa = null;
    view7f0a02d6.setOnClickListener(null);
    view7f0a02d6 = null;
    view7f0a0315.setOnClickListener(null);
    view7f0a0315 = null;
  }
}
