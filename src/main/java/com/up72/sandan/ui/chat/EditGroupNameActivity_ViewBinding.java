/*
 * Looks up the six EditGroupNameActivity views under a root view and stores them in its fields.
 * Cancel and save clicks go through debouncing listeners to onClick. unbind clears those fields
 * and detaches both listeners, and it may run only once per binding.
 */
package com.up72.sandan.ui.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class EditGroupNameActivity_ViewBinding implements Unbinder {
    private EditGroupNameActivity target;

    private View tvCancelView;
    private View tvSaveView;

    public EditGroupNameActivity_ViewBinding(EditGroupNameActivity target) {
        // The window's decor view is used as the root, so ids are found anywhere in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public EditGroupNameActivity_ViewBinding(final EditGroupNameActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error thrown when the id is not
        // in the layout.
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        // The view is kept so that unbind can detach its listener.
        tvCancelView = view;
        // The debouncing listener drops rapid repeat clicks before onClick, which then adds the
        // SingleClickAspect check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
        target.editSignature = Utils.findRequiredViewAsType(source, R.id.editSignature, "field 'editSignature'", EditText.class);
        target.tvTextNumber = Utils.findRequiredViewAsType(source, R.id.tvTextNumber, "field 'tvTextNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        EditGroupNameActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvTitleName = null;
        target.tvSave = null;
        target.edit = null;
        target.editSignature = null;
        target.tvTextNumber = null;

        // Removing the listeners stops the views from still reaching the activity through the
        // anonymous classes.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
