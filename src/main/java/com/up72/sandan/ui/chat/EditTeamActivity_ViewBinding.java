/*
 * Binds ten EditTeamActivity view fields from a root view. Six of them (ivBack, reAddHeader, ivBg,
 * reAddHeader2, ivBg2 and tvBtnNext) get debouncing click listeners that all call the activity's
 * click(View) with the clicked view. tvAdd, tvAdd2, edit and edit2 are only looked up and stored.
 * unbind nulls all ten fields and removes the six listeners, and a second unbind throws.
 */
package com.up72.sandan.ui.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class EditTeamActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private EditTeamActivity target;

    /**
     * These six references exist only so unbind can remove the click listeners it installed.
     */
    private View ivBackView;
    private View reAddHeaderView;
    private View ivBgView;
    private View reAddHeader2View;
    private View ivBg2View;
    private View tvBtnNextView;

    public EditTeamActivity_ViewBinding(EditTeamActivity target) {
        // Using the decor view as the root lets every id below resolve against the activity's
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    public EditTeamActivity_ViewBinding(final EditTeamActivity target, View source) {
        this.target = target;

        View view;
        // The message names both the field and the click method, so a missing id in the layout
        // fails with a description of what needed it.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'click'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Each listener forwards the clicked view unchanged, so click receives the same view that
        // was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reAddHeader, "field 'reAddHeader' and method 'click'");
        // castView checks the found view against RelativeLayout and fails if the layout declares
        // another type for this id.
        target.reAddHeader = Utils.castView(view, R.id.reAddHeader, "field 'reAddHeader'", RelativeLayout.class);
        reAddHeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBg, "field 'ivBg' and method 'click'");
        target.ivBg = Utils.castView(view, R.id.ivBg, "field 'ivBg'", ImageView.class);
        ivBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // tvAdd has no click binding; it is stored for the activity's own use only.
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.reAddHeader2, "field 'reAddHeader2' and method 'click'");
        target.reAddHeader2 = Utils.castView(view, R.id.reAddHeader2, "field 'reAddHeader2'", RelativeLayout.class);
        reAddHeader2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBg2, "field 'ivBg2' and method 'click'");
        target.ivBg2 = Utils.castView(view, R.id.ivBg2, "field 'ivBg2'", ImageView.class);
        ivBg2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // tvAdd2, edit and edit2 are bound as plain fields, with no listeners to clean up later.
        target.tvAdd2 = Utils.findRequiredViewAsType(source, R.id.tvAdd2, "field 'tvAdd2'", TextView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
        target.edit2 = Utils.findRequiredViewAsType(source, R.id.edit2, "field 'edit2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvBtnNext, "field 'tvBtnNext' and method 'click'");
        // The last clickable view; its listener is the sixth that unbind removes.
        target.tvBtnNext = Utils.castView(view, R.id.tvBtnNext, "field 'tvBtnNext'", TextView.class);
        tvBtnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditTeamActivity target = this.target;
        // unbind works only once, because target is nulled before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.reAddHeader = null;
        target.ivBg = null;
        target.tvAdd = null;
        target.reAddHeader2 = null;
        target.ivBg2 = null;
        target.tvAdd2 = null;
        target.edit = null;
        target.edit2 = null;
        target.tvBtnNext = null;

        // Listeners are detached in the order they were set, and each saved view is then dropped.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        reAddHeaderView.setOnClickListener(null);
        reAddHeaderView = null;
        ivBgView.setOnClickListener(null);
        ivBgView = null;
        reAddHeader2View.setOnClickListener(null);
        reAddHeader2View = null;
        ivBg2View.setOnClickListener(null);
        ivBg2View = null;
        tvBtnNextView.setOnClickListener(null);
        tvBtnNextView = null;
    }
}
