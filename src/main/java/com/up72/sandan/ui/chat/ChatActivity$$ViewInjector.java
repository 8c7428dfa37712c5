/*
 * Binds the views of ChatActivity's layout into its fields and wires up its clicks. inject looks
 * up each required view by id, casts it into the matching field of the target, and gives each
 * clickable view ButterKnife's DebouncingOnClickListener. That listener forwards to
 * target.onClick, so every clickable view shares one switch on view id. reset clears the same
 * fields, and the activity may only use them between inject and reset.
 */
package com.up72.sandan.ui.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.up72.sandan.R;
import com.up72.sandan.widget.TeamVsView;

public class ChatActivity$$ViewInjector<T extends ChatActivity> implements ButterKnife.Injector<T> {

  /**
   * The description string passed with each lookup names the field or method that needs the view,
   * so a missing id reports which binding failed.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivGroupSetting, "field 'ivGroupSetting' and method 'onClick'");
    target.ivGroupSetting = finder.castView(view, R.id.ivGroupSetting, "field 'ivGroupSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRank, "field 'tvRank'");
    target.tvRank = finder.castView(view, R.id.tvRank, "field 'tvRank'");
    view = finder.findRequiredView(source, R.id.team_vs_view, "field 'teamVsView'");
    target.teamVsView = finder.castView(view, R.id.team_vs_view, "field 'teamVsView'");
    view = finder.findRequiredView(source, R.id.tvSupport, "field 'tvSupport' and method 'onClick'");
    target.tvSupport = finder.castView(view, R.id.tvSupport, "field 'tvSupport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // reRank is only clickable: it gets a listener but no field, which is why reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.reRank, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets every bound field to null so the views can be released; the fields must not be used again
   * until inject runs.
   */
  @Override public void reset(T target) {
    target.ivBack = null;
    target.ivGroupSetting = null;
    target.tvTitle = null;
    target.tvRank = null;
    target.teamVsView = null;
    target.tvSupport = null;
    target.recyclerView = null;
  }
}
