/*
 * Binds GroupInviteActivity's layout views into its fields and wires nine of them to the
 * activity's single onClick handler. The constructor looks up each view under a root view and
 * casts it to the field's type. For each clickable view it also keeps its own reference, so unbind
 * can later remove the listener. unbind may run once; afterwards the activity's view fields and
 * this object's references are all null.
 */
package com.up72.sandan.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.widget.RadianSmallImageView;

public class GroupInviteActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a second unbind call is
   * detected.
   */
  private GroupInviteActivity target;

  /**
   * Each ...View field holds a clickable view apart from the activity's own field, so unbind can
   * still remove its listener after the activity's fields are nulled.
   */
  private View ivBackView;

  private View reActListView;

  private View reSdFriendView;

  private View reWxFriendView;

  private View reQqFriendView;

  private View reSdGroupView;

  private View reWxGroupView;

  private View layView;

  private View tvPkCodeView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set, or the
   * first required lookup below throws.
   */
  public GroupInviteActivity_ViewBinding(GroupInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupInviteActivity_ViewBinding(final GroupInviteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not found under source; the
    // quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so a widget-type change in the layout
    // fails here at bind time.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener blocks further clicks through a flag shared by all such listeners
    // until the main thread runs its re-enable post, so two quick taps, even on different bound
    // views, deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine clickable views call the same onClick, which must tell them apart by v's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reActList, "field 'reActList' and method 'onClick'");
    target.reActList = Utils.castView(view, R.id.reActList, "field 'reActList'", RelativeLayout.class);
    reActListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSdFriend, "field 'reSdFriend' and method 'onClick'");
    target.reSdFriend = Utils.castView(view, R.id.reSdFriend, "field 'reSdFriend'", RelativeLayout.class);
    reSdFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reWxFriend, "field 'reWxFriend' and method 'onClick'");
    target.reWxFriend = Utils.castView(view, R.id.reWxFriend, "field 'reWxFriend'", RelativeLayout.class);
    reWxFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reQqFriend, "field 'reQqFriend' and method 'onClick'");
    target.reQqFriend = Utils.castView(view, R.id.reQqFriend, "field 'reQqFriend'", RelativeLayout.class);
    reQqFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSdGroup, "field 'reSdGroup' and method 'onClick'");
    target.reSdGroup = Utils.castView(view, R.id.reSdGroup, "field 'reSdGroup'", RelativeLayout.class);
    reSdGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reWxGroup, "field 'reWxGroup' and method 'onClick'");
    target.reWxGroup = Utils.castView(view, R.id.reWxGroup, "field 'reWxGroup'", RelativeLayout.class);
    reWxGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay, "field 'lay' and method 'onClick'");
    target.lay = Utils.castView(view, R.id.lay, "field 'lay'", RelativeLayout.class);
    layView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id tv_create_pkcode is bound to the field tvPkCode; search by id when changing the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_create_pkcode, "field 'tvPkCode' and method 'onClick'");
    target.tvPkCode = Utils.castView(view, R.id.tv_create_pkcode, "field 'tvPkCode'", TextView.class);
    tvPkCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four views get no listener and no stored reference; rIv is bound from the id
    // ivGroupAvatar.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvVs = Utils.findRequiredViewAsType(source, R.id.tvVs, "field 'tvVs'", TextView.class);
    target.tvGroupNumber = Utils.findRequiredViewAsType(source, R.id.tvGroupNumber, "field 'tvGroupNumber'", TextView.class);
    target.rIv = Utils.findRequiredViewAsType(source, R.id.ivGroupAvatar, "field 'rIv'", RadianSmallImageView.class);
  }

  @Override
  public void unbind() {
    GroupInviteActivity target = this.target;
    // A second call throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.reActList = null;
    target.reSdFriend = null;
    target.reWxFriend = null;
    target.reQqFriend = null;
    target.reSdGroup = null;
    target.reWxGroup = null;
    target.lay = null;
    target.tvPkCode = null;
    target.tvName = null;
    target.tvVs = null;
    target.tvGroupNumber = null;
    target.rIv = null;

    // The anonymous listeners capture the activity as target, so a view that outlives the binding
    // would otherwise keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    reActListView.setOnClickListener(null);
    reActListView = null;
    reSdFriendView.setOnClickListener(null);
    reSdFriendView = null;
    reWxFriendView.setOnClickListener(null);
    reWxFriendView = null;
    reQqFriendView.setOnClickListener(null);
    reQqFriendView = null;
    reSdGroupView.setOnClickListener(null);
    reSdGroupView = null;
    reWxGroupView.setOnClickListener(null);
    reWxGroupView = null;
    layView.setOnClickListener(null);
    layView = null;
    tvPkCodeView.setOnClickListener(null);
    tvPkCodeView = null;
  }
}
