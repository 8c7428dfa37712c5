/*
 * Binds MakePosterActivity's views from a root view into its fields and sends clicks on ivBack and
 * laySave to onClick through debouncing listeners. Those two views are also kept here so that
 * unbind can remove their listeners after clearing the activity's ten view fields.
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

public class MakePosterActivity_ViewBinding implements Unbinder {
  private MakePosterActivity target;

  private View view7f0a022d;

  private View view7f0a02ce;

  public MakePosterActivity_ViewBinding(MakePosterActivity target) {
    // The decor view is the root, so the layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MakePosterActivity_ViewBinding(final MakePosterActivity target, View source) {
    this.target = target;

    View view;
    // Each listener calls target.onClick, so a click also passes through the activity's
    // SingleClickAspect routing on top of this debounce.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0a022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.laySave, "field 'laySave' and method 'onClick'");
    target.laySave = Utils.castView(view, R.id.laySave, "field 'laySave'", RelativeLayout.class);
    view7f0a02ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Non-clickable views are found and cast in one step; a missing id throws rather than leaving
    // the field null.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvVs = Utils.findRequiredViewAsType(source, R.id.tvVs, "field 'tvVs'", TextView.class);
    target.tvGroupNumber = Utils.findRequiredViewAsType(source, R.id.tvGroupNumber, "field 'tvGroupNumber'", TextView.class);
    target.rIv = Utils.findRequiredViewAsType(source, R.id.radianSmallImageView, "field 'rIv'", RadianSmallImageView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tvPerson, "field 'tvPerson'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
    target.relay = Utils.findRequiredViewAsType(source, R.id.relay, "field 'relay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MakePosterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind throw at the check above.
    this.target = null;

    target.ivBack = null;
    target.laySave = null;
    target.tvName = null;
    target.tvVs = null;
    target.tvGroupNumber = null;
    target.rIv = null;
    target.tvDetails = null;
    target.tvPerson = null;
    target.ivCode = null;
    target.relay = null;

    // Clearing the listeners lets the views drop the handlers that capture the activity.
    view7f0a022d.setOnClickListener(null);
    view7f0a022d = null;
    view7f0a02ce.setOnClickListener(null);
    view7f0a02ce = null;
  }
}
