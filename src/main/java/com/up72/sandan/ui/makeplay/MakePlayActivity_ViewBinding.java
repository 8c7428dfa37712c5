/*
 * Connects MakePlayActivity's three image fields to views found by id and sends their taps to
 * click through DebouncingOnClickListener. The one-argument constructor uses the window's decor
 * view as the lookup root. Each clickable view is also kept here, so unbind can remove its
 * listener after the activity fields are nulled.
 */
package com.up72.sandan.ui.makeplay;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class MakePlayActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as already unbound.
     */
    private MakePlayActivity target;

    private View ivBackView;
    private View reKjView;
    private View reKkView;

    public MakePlayActivity_ViewBinding(MakePlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MakePlayActivity_ViewBinding(final MakePlayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is absent, so a layout without
        // the view fails at bind time.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'click'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reKj, "field 'reKj' and method 'click'");
        target.reKj = Utils.castView(view, R.id.reKj, "field 'reKj'", ImageView.class);
        reKjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reKk, "field 'reKk' and method 'click'");
        target.reKk = Utils.castView(view, R.id.reKk, "field 'reKk'", ImageView.class);
        reKkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MakePlayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so a second unbind throws instead of
        // touching views already released.
        this.target = null;

        target.ivBack = null;
        target.reKj = null;
        target.reKk = null;

        // Listeners are removed so the views stop reaching the activity through their click
        // handlers.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        reKjView.setOnClickListener(null);
        reKjView = null;
        reKkView.setOnClickListener(null);
        reKkView = null;
    }
}
