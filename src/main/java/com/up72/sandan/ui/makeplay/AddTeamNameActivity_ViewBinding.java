/*
 * Two text groups are bound, edit with tvAdd and edit2 with tvAdd2, plus six clickable views:
 * ivBg, reAddHeader, ivBg2, reAddHeader2, tvBtnNext and ivBack, each sending its click to the
 * activity's click(View). The constructor fills the activity's fields and keeps its own reference
 * to each clickable view. unbind nulls the fields and then uses those references to remove the
 * listeners, so it may run only once.
 */
package com.up72.sandan.ui.makeplay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

/**
 * Binds the views of AddTeamNameActivity and routes the back, avatar and next clicks to click().
 */
public class AddTeamNameActivity_ViewBinding implements Unbinder {
    private AddTeamNameActivity target;

    /**
     * Kept apart from the activity's fields, which unbind nulls first, so the listeners can still
     * be removed afterwards.
     */
    private View ivBgView;
    private View reAddHeaderView;
    private View ivBg2View;
    private View reAddHeader2View;
    private View tvBtnNextView;
    private View ivBackView;

    public AddTeamNameActivity_ViewBinding(AddTeamNameActivity target) {
        // The one-argument form binds against the window's decor view, which holds the content set
        // by setContentView; it must run after the layout is set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public AddTeamNameActivity_ViewBinding(final AddTeamNameActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: found once, cast into the field, stored for unbind, then
        // given its listener.
        View view;
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
        // The description string names both the field and the method, and it appears in the
        // exception ButterKnife throws when the id is missing from source.
        view = Utils.findRequiredView(source, R.id.ivBg, "field 'ivBg' and method 'click'");
        // castView throws if the found view is not an ImageView, naming the field in its message.
        target.ivBg = Utils.castView(view, R.id.ivBg, "field 'ivBg'", ImageView.class);
        ivBgView = view;
        // Each clickable view gets its own anonymous debouncing listener, and all of them call the
        // same click(View) with the clicked view as p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reAddHeader, "field 'reAddHeader' and method 'click'");
        target.reAddHeader = Utils.castView(view, R.id.reAddHeader, "field 'reAddHeader'", RelativeLayout.class);
        reAddHeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // edit2 and tvAdd2, like edit and tvAdd, are plain fields with no listener attached.
        target.edit2 = Utils.findRequiredViewAsType(source, R.id.edit2, "field 'edit2'", EditText.class);
        target.tvAdd2 = Utils.findRequiredViewAsType(source, R.id.tvAdd2, "field 'tvAdd2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBg2, "field 'ivBg2' and method 'click'");
        target.ivBg2 = Utils.castView(view, R.id.ivBg2, "field 'ivBg2'", ImageView.class);
        ivBg2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reAddHeader2, "field 'reAddHeader2' and method 'click'");
        target.reAddHeader2 = Utils.castView(view, R.id.reAddHeader2, "field 'reAddHeader2'", RelativeLayout.class);
        reAddHeader2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBtnNext, "field 'tvBtnNext' and method 'click'");
        target.tvBtnNext = Utils.castView(view, R.id.tvBtnNext, "field 'tvBtnNext'", TextView.class);
        tvBtnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'click'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddTeamNameActivity target = this.target;
        // A second call throws, because target is nulled just below on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, activity code that still touches these fields sees null rather
        // than a detached view.
        target.edit = null;
        target.tvAdd = null;
        target.ivBg = null;
        target.reAddHeader = null;
        target.edit2 = null;
        target.tvAdd2 = null;
        target.ivBg2 = null;
        target.reAddHeader2 = null;
        target.tvBtnNext = null;
        target.ivBack = null;

        // Each listener captures the activity through target, so removing them keeps the views
        // from holding the activity after unbind.
        ivBgView.setOnClickListener(null);
        ivBgView = null;
        reAddHeaderView.setOnClickListener(null);
        reAddHeaderView = null;
        ivBg2View.setOnClickListener(null);
        ivBg2View = null;
        reAddHeader2View.setOnClickListener(null);
        reAddHeader2View = null;
        tvBtnNextView.setOnClickListener(null);
        tvBtnNextView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
