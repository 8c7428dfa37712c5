/*
 * Finds the back image and the sure button in the view tree, keeps the back image in the
 * activity's field, and sends both clicks through a debounced listener to the activity's onClick.
 * Both clicked views are also held here so that unbind, which may run only once, can detach their
 * listeners.
 */
package com.up72.sandan.ui.chat;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

/**
 * Binds ReportSuccessActivity's views and sends clicks on ivBack and tvSure to its onClick.
 */
public class ReportSuccessActivity_ViewBinding implements Unbinder {
    private ReportSuccessActivity target;

    private View ivBackView;
    private View tvSureView;

    public ReportSuccessActivity_ViewBinding(ReportSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReportSuccessActivity_ViewBinding(final ReportSuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        // castView checks that the found view is an ImageView before it is stored in the activity.
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvSure has no field in the activity, so tvSureView is the only reference unbind can use
        // to detach its listener.
        view = Utils.findRequiredView(source, R.id.tvSure, "method 'onClick'");
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReportSuccessActivity target = this.target;
        // Because target is cleared on the first call, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
