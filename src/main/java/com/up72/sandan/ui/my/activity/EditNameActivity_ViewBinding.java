/*
 * Binds EditNameActivity's six views from its layout and makes clicks on both cancel and save call
 * the activity's onClick. The constructor looks up each required view by id and casts it to the
 * field's type. It keeps the two clickable views so their listeners can be removed later. unbind
 * nulls the fields and detaches both listeners, and a second call throws.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class EditNameActivity_ViewBinding implements Unbinder {
    private EditNameActivity target;

    /**
     * Keeps the cancel view so unbind can clear its listener.
     */
    private View view2131363138;

    /**
     * Keeps the save view so unbind can clear its listener.
     */
    private View view2131363229;

    public EditNameActivity_ViewBinding(EditNameActivity target) {
        // Defaults to the window's decor view, so setContentView must already have run for the ids
        // to be found.
        this(target, target.getWindow().getDecorView());
    }

    public EditNameActivity_ViewBinding(final EditNameActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        view2131363138 = view;
        // The debouncing listener drops a click that arrives while another is still being
        // dispatched, before the activity's own single-click aspect runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons share onClick, which tells them apart by view id.
                target.onClick(p0);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
        view2131363229 = view;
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
        EditNameActivity target = this.target;
        // Calling unbind twice throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvTitleName = null;
        target.tvSave = null;
        target.edit = null;
        target.editSignature = null;
        target.tvTextNumber = null;

        // Removing both listeners drops the anonymous listeners' references to the activity held
        // by the retained views.
        view2131363138.setOnClickListener(null);
        view2131363138 = null;
        view2131363229.setOnClickListener(null);
        view2131363229 = null;
    }
}
