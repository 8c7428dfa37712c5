/*
 * Connects SaveInfoActivity's back image, introduction field, next button and tvJump to views
 * found by id, and routes taps on the three clickable ones to click through
 * DebouncingOnClickListener. The one-argument constructor searches the window's decor view.
 * Clickable views are also kept here, so unbind can detach their listeners after clearing the
 * activity fields; unbind may run only once.
 */
package com.up72.sandan.ui.makeplay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class SaveInfoActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is detected and rejected.
     */
    private SaveInfoActivity target;

    private View ivBackView;
    private View tvBtnNextView;
    private View tvJumpView;

    public SaveInfoActivity_ViewBinding(SaveInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SaveInfoActivity_ViewBinding(final SaveInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'click'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // etInfo has no click handler, so only a typed lookup is needed and no view is stored for
        // unbind.
        target.etInfo = Utils.findRequiredViewAsType(source, R.id.etInfo, "field 'etInfo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvBtnNext, "field 'tvBtnNext' and method 'click'");
        target.tvBtnNext = Utils.castView(view, R.id.tvBtnNext, "field 'tvBtnNext'", TextView.class);
        tvBtnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvJump, "field 'tvJump' and method 'click'");
        target.tvJump = Utils.castView(view, R.id.tvJump, "field 'tvJump'", TextView.class);
        tvJumpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaveInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.etInfo = null;
        target.tvBtnNext = null;
        target.tvJump = null;

        // Detaching the listeners stops the views from calling click on an unbound activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvBtnNextView.setOnClickListener(null);
        tvBtnNextView = null;
        tvJumpView.setOnClickListener(null);
        tvJumpView = null;
    }
}
