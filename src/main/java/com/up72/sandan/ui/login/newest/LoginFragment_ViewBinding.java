/*
 * Constructing the binding fills LoginFragment's view fields from source and gives every id in
 * CLICKS a listener calling click(). unbind reverses both, after which the fragment's fields are
 * null and this binding cannot be used again.
 */
package com.up72.sandan.ui.login.newest;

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

/** ButterKnife's binding of LoginFragment: its views and the six views whose clicks go to click(). */
public class LoginFragment_ViewBinding implements Unbinder {
    /**
     * Order here only has to line up with clicked; adding an id routes its clicks to click(),
     * provided the layout holds a view with that id.
     */
    private static final int[] CLICKS = {R.id.iv_back, R.id.ignore_btn, R.id.tvWx, R.id.tvQq, R.id.tvBtnNext, R.id.tvBtnHome};
    private LoginFragment target;
    /**
     * Holds the view found for CLICKS[i] at the same index, so unbind can detach each listener.
     */
    private final View[] clicked = new View[CLICKS.length];

    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, so a layout change fails at bind time rather than as a later null.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.info_iv_pro = Utils.findRequiredViewAsType(source, R.id.info_iv_pro, "field 'info_iv_pro'", ImageView.class);
        target.birth_iv_pro = Utils.findRequiredViewAsType(source, R.id.birth_iv_pro, "field 'birth_iv_pro'", ImageView.class);
        target.progress_linear = Utils.findRequiredViewAsType(source, R.id.progress_linear, "field 'progress_linear'", LinearLayout.class);
        target.ignore_btn = Utils.findRequiredViewAsType(source, R.id.ignore_btn, "field 'ignore_btn'", TextView.class);
        target.agreementLayout = Utils.findRequiredViewAsType(source, R.id.agreementLayout, "field 'agreementLayout'", LinearLayout.class);
        target.tvBtnHome = Utils.findRequiredViewAsType(source, R.id.tvBtnHome, "field 'tvBtnHome'", TextView.class);
        target.tvBtnNext = Utils.findRequiredViewAsType(source, R.id.tvBtnNext, "field 'tvBtnNext'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieAnimationView'", LottieAnimationView.class);
        for (int i = 0; i < CLICKS.length; i++) {
            // Ids that are also bound as fields above, such as iv_back and tvBtnNext, resolve to
            // the same view both times.
            clicked[i] = Utils.findRequiredView(source, CLICKS[i], "method 'click'");
            // ButterKnife's debouncing listener ignores further clicks on any debounced view until
            // the main thread has handled the current one, so a double tap runs click() once.
            clicked[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.click(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        LoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mViewPager = null;
        target.info_iv_pro = null;
        target.birth_iv_pro = null;
        target.progress_linear = null;
        target.ignore_btn = null;
        target.agreementLayout = null;
        target.tvBtnHome = null;
        target.tvBtnNext = null;
        target.iv_back = null;
        target.lottieAnimationView = null;
        for (int i = 0; i < clicked.length; i++) {
            // Detaching each listener drops its captured reference to the fragment, so a view that
            // outlives the binding does not keep the fragment alive.
            clicked[i].setOnClickListener(null);
            clicked[i] = null;
        }
    }
}
