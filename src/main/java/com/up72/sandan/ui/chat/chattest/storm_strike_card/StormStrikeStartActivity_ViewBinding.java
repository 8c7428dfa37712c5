/*
 * Binds the activity's annotated view fields to views found by id and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, while the two-argument
 * constructor assigns each field from the source view it is given.
 */
package com.up72.sandan.ui.chat.chattest.storm_strike_card;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.up72.sandan.R;

public class StormStrikeStartActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private StormStrikeStartActivity target;

  public StormStrikeStartActivity_ViewBinding(StormStrikeStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StormStrikeStartActivity_ViewBinding(StormStrikeStartActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of a different type, makes Utils throw with
    // the field name in the message.
    target.close_iv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'close_iv'", ImageView.class);
    target.hand_iv = Utils.findRequiredViewAsType(source, R.id.hand_iv, "field 'hand_iv'", ImageView.class);
    target.start_btn = Utils.findRequiredViewAsType(source, R.id.start_btn, "field 'start_btn'", ImageButton.class);
    target.storm_toast_layout = Utils.findRequiredViewAsType(source, R.id.storm_toast_layout, "field 'storm_toast_layout'", ConstraintLayout.class);
    target.storm_layout = Utils.findRequiredViewAsType(source, R.id.storm_layout, "field 'storm_layout'", ConstraintLayout.class);
    target.storm_countdown_tv = Utils.findRequiredViewAsType(source, R.id.storm_countdown_tv, "field 'storm_countdown_tv'", TextView.class);
    target.storm_num_tv = Utils.findRequiredViewAsType(source, R.id.storm_num_tv, "field 'storm_num_tv'", TextView.class);
    target.lottieClick0 = Utils.findRequiredViewAsType(source, R.id.lottie_click0, "field 'lottieClick0'", LottieAnimationView.class);
    target.lottieClick1 = Utils.findRequiredViewAsType(source, R.id.lottie_click1, "field 'lottieClick1'", LottieAnimationView.class);
    target.lottieClick2 = Utils.findRequiredViewAsType(source, R.id.lottie_click2, "field 'lottieClick2'", LottieAnimationView.class);
    target.lottieClick3 = Utils.findRequiredViewAsType(source, R.id.lottie_click3, "field 'lottieClick3'", LottieAnimationView.class);
    target.lottieClick4 = Utils.findRequiredViewAsType(source, R.id.lottie_click4, "field 'lottieClick4'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    // This can succeed only once, because target is nulled before the fields are cleared and a
    // second call throws IllegalStateException. Each view field is then set to null, so the
    // activity no longer holds references to its views.
    StormStrikeStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close_iv = null;
    target.hand_iv = null;
    target.start_btn = null;
    target.storm_toast_layout = null;
    target.storm_layout = null;
    target.storm_countdown_tv = null;
    target.storm_num_tv = null;
    target.lottieClick0 = null;
    target.lottieClick1 = null;
    target.lottieClick2 = null;
    target.lottieClick3 = null;
    target.lottieClick4 = null;
  }
}
