/*
 * Wires the profile activity's views to its fields and sends clicks on tvSendAct to the activity's
 * onClick, then undoes both. The one-argument constructor searches the window's decor view and
 * hands off to the two-argument one. That constructor fills each field through Utils lookups,
 * which throw when an id is absent or its view has the wrong type. The binding keeps the target
 * and the tvSendAct view until unbind, which may run only once: it nulls every field, detaches the
 * listener and drops both references.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.airbnb.lottie.LottieAnimationView;
import com.up72.sandan.R;
import com.up72.sandan.widget.EnhanceTabLayout;

/** Binds UserInfoActActivity's views and its tvSendAct click; unbind() reverses this. */
public class UserInfoActActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, and that null is how a second unbind is
   * detected.
   */
  private UserInfoActActivity target;

  /**
   * Kept apart from target.tvSendAct so that unbind can still remove the listener after that field
   * has been cleared.
   */
  private View tvSendActView;

  public UserInfoActActivity_ViewBinding(UserInfoActActivity target) {
    // The decor view is the search root, so the activity's content view must already be set or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActActivity_ViewBinding(final UserInfoActActivity target, View source) {
    this.target = target;
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tvFans, "field 'tvFans'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.ivSex, "field 'ivSex'", ImageView.class);
    target.laySex = Utils.findRequiredViewAsType(source, R.id.laySex, "field 'laySex'", LinearLayout.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tvStar, "field 'tvStar'", TextView.class);
    target.tvPrivateMsg = Utils.findRequiredViewAsType(source, R.id.tvPrivateMsg, "field 'tvPrivateMsg'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'ivBack'", ImageView.class);
    // Looked up as a plain View first because it both fills a field and receives a listener; the
    // description names both uses for the exception message.
    View view = Utils.findRequiredView(source, R.id.tvSendAct, "field 'tvSendAct' and method 'onClick'");
    target.tvSendAct = Utils.castView(view, R.id.tvSendAct, "field 'tvSendAct'", TextView.class);
    tvSendActView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.laySendAct = Utils.findRequiredViewAsType(source, R.id.laySendAct, "field 'laySendAct'", LinearLayout.class);
    target.shotgun_value = Utils.findRequiredViewAsType(source, R.id.shotgun_value, "field 'shotgun_value'", TextView.class);
    target.editor_tv = Utils.findRequiredViewAsType(source, R.id.editor_tv, "field 'editor_tv'", TextView.class);
    target.lottie_like = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim, "field 'lottie_like'", LottieAnimationView.class);
    target.reStar = Utils.findRequiredViewAsType(source, R.id.reStar, "field 'reStar'", LinearLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tvLikeNum, "field 'tvLikeNum'", TextView.class);
    target.layUser = Utils.findRequiredViewAsType(source, R.id.layUser, "field 'layUser'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoActActivity target = this.target;
    // A second call fails here instead of nulling fields on an activity that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.circleImageView = null;
    target.tvName = null;
    target.tvFans = null;
    target.tvAge = null;
    target.ivSex = null;
    target.laySex = null;
    target.tvStar = null;
    target.tvPrivateMsg = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.ivBack = null;
    target.tvSendAct = null;
    target.laySendAct = null;
    target.shotgun_value = null;
    target.editor_tv = null;
    target.lottie_like = null;
    target.reStar = null;
    target.ivState = null;
    target.tvLikeNum = null;
    target.layUser = null;
    // Removing the listener drops the view's link to the anonymous class, which holds target.
    tvSendActView.setOnClickListener(null);
    tvSendActView = null;
  }
}
