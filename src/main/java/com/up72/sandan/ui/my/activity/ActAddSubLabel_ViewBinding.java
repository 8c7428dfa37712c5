/*
 * Assigns the label text and edit views of ActAddSubLabel and routes clicks on its send and cancel
 * views to its onclick method. unbind reverses this and may run only once.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public final class ActAddSubLabel_ViewBinding implements Unbinder {
    private ActAddSubLabel target;
    private View tvSendView;
    private View cancelBtnView;

    public ActAddSubLabel_ViewBinding(ActAddSubLabel target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActAddSubLabel_ViewBinding(final ActAddSubLabel target, View source) {
        this.target = target;

        View view;
        // Optional lookups leave labelContentTv or labelEdit null when the layout lacks those ids,
        // so the activity must cope with null.
        target.labelContentTv = Utils.findOptionalViewAsType(source, R.id.label_content_tv, "field 'labelContentTv'", TextView.class);
        target.labelEdit = Utils.findOptionalViewAsType(source, R.id.label_edit, "field 'labelEdit'", EditText.class);
        // Send and cancel are required views, but only their listeners are kept. Both call the
        // same onclick, which must tell them apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.tvSend, "method 'onclick'");
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onclick'");
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActAddSubLabel target = this.target;
        // A repeated unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labelContentTv = null;
        target.labelEdit = null;

        // Clearing the listeners drops their hold on the activity.
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
    }
}
