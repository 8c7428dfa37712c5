/*
 * Binds GroupChatActivity's view fields and click handling to its layout, following ButterKnife's
 * Unbinder contract. The constructor looks up each required view by id and assigns it to a field
 * of the activity. For seven controls it also attaches a debouncing listener that forwards to the
 * activity's onClick. It keeps those seven clickable views itself so that unbind can detach their
 * listeners; unbind clears the activity fields and may run only once.
 */
package com.up72.sandan.ui.chat.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.up72.sandan.R;
import com.up72.sandan.ui.chat.view.ChatVideoView;
import com.up72.sandan.ui.chat.view.widget.CritView;
import com.up72.sandan.ui.chat.view.widget.GroupBottomInputView;
import com.up72.sandan.ui.chat.view.widget.GroupRecyclerView;
import com.up72.sandan.ui.chat.view.widget.TeamPkBar;
import com.yan.pullrefreshlayout.PullRefreshLayout;

public class GroupChatActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private GroupChatActivity target;

  /**
   * Each of the seven View fields below holds one control that received a click listener, and is
   * kept only so unbind can remove that listener.
   */
  private View view2131363300;

  private View view2131363318;

  private View view2131362434;

  private View view2131362436;

  private View view2131362435;

  private View view2131362473;

  private View view2131362476;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs.
   */
  public GroupChatActivity_ViewBinding(GroupChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupChatActivity_ViewBinding(final GroupChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.critView = Utils.findRequiredViewAsType(source, R.id.crit_chat, "field 'critView'", CritView.class);
    target.tvCritCount = Utils.findRequiredViewAsType(source, R.id.tv_crit_tip_count, "field 'tvCritCount'", TextView.class);
    // Views that are both fields and click targets are first found as plain Views, then cast, so
    // the same reference can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_support, "field 'tvSupport' and method 'onClick'");
    target.tvSupport = Utils.castView(view, R.id.tv_support, "field 'tvSupport'", TextView.class);
    view2131363300 = view;
    // DebouncingOnClickListener ignores clicks that come in too soon after a previous click;
    // accepted ones reach doClick, which passes the view to the activity's onClick, so one handler
    // serves all seven controls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_tip, "field 'tvMsgTip' and method 'onClick'");
    target.tvMsgTip = Utils.castView(view, R.id.tv_msg_tip, "field 'tvMsgTip'", TextView.class);
    view2131363318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.teamVsView = Utils.findRequiredViewAsType(source, R.id.team_vs, "field 'teamVsView'", TeamPkBar.class);
    target.memberBack = Utils.findRequiredViewAsType(source, R.id.member_back, "field 'memberBack'", ConstraintLayout.class);
    target.reMembers = Utils.findRequiredViewAsType(source, R.id.re_members, "field 'reMembers'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.reGroupMsg = Utils.findRequiredViewAsType(source, R.id.re_group_msg, "field 'reGroupMsg'", GroupRecyclerView.class);
    target.bottomInputView = Utils.findRequiredViewAsType(source, R.id.bottom_input_view, "field 'bottomInputView'", GroupBottomInputView.class);
    target.chatTopLayout = Utils.findRequiredViewAsType(source, R.id.chat_top_layout, "field 'chatTopLayout'", ConstraintLayout.class);
    target.videoControlBack = Utils.findRequiredViewAsType(source, R.id.video_control_back, "field 'videoControlBack'", ConstraintLayout.class);
    target.chatVideoView = Utils.findRequiredViewAsType(source, R.id.chat_video_view, "field 'chatVideoView'", ChatVideoView.class);
    target.chatLockView = Utils.findRequiredViewAsType(source, R.id.lock_view, "field 'chatLockView'", LottieAnimationView.class);
    target.boomView = Utils.findRequiredViewAsType(source, R.id.crit_boom, "field 'boomView'", LottieAnimationView.class);
    // These two are bound as plain Views, with no cast.
    target.topStatusBar = Utils.findRequiredView(source, R.id.tv_title_status_bar, "field 'topStatusBar'");
    target.controlStatusBar = Utils.findRequiredView(source, R.id.status_bar_height, "field 'controlStatusBar'");
    // The five buttons from here on get only a listener and no field on the activity, so onClick
    // must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_quit_team, "method 'onClick'");
    view2131362434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_team_pk, "method 'onClick'");
    view2131362436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_team_info, "method 'onClick'");
    view2131362435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_raise_crit, "method 'onClick'");
    view2131362473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_battle, "method 'onClick'");
    view2131362476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GroupChatActivity target = this.target;
    // A second unbind fails here, since target is nulled just below before anything else is
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the layout's views.
    target.tvTitle = null;
    target.critView = null;
    target.tvCritCount = null;
    target.tvSupport = null;
    target.tvMsgTip = null;
    target.teamVsView = null;
    target.memberBack = null;
    target.reMembers = null;
    target.refreshLayout = null;
    target.reGroupMsg = null;
    target.bottomInputView = null;
    target.chatTopLayout = null;
    target.videoControlBack = null;
    target.chatVideoView = null;
    target.chatLockView = null;
    target.boomView = null;
    target.topStatusBar = null;
    target.controlStatusBar = null;

    // Listeners are removed so the views no longer call back into the activity, then the stored
    // references are dropped.
    view2131363300.setOnClickListener(null);
    view2131363300 = null;
    view2131363318.setOnClickListener(null);
    view2131363318 = null;
    view2131362434.setOnClickListener(null);
    view2131362434 = null;
    view2131362436.setOnClickListener(null);
    view2131362436 = null;
    view2131362435.setOnClickListener(null);
    view2131362435 = null;
    view2131362473.setOnClickListener(null);
    view2131362473 = null;
    view2131362476.setOnClickListener(null);
    view2131362476 = null;
  }
}
