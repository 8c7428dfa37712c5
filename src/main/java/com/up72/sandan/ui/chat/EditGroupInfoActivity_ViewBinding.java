/*
 * Looks up each required view in the source tree and stores seven of them in the activity's
 * fields. Six clickable views get a debounced listener that hands the clicked view to the
 * activity's single onClick, which tells them apart by that view. unbind reverses this exactly
 * once, clearing the fields and listeners.
 */
package com.up72.sandan.ui.chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.utils.RadianImageView;

/**
 * Binds EditGroupInfoActivity's views (edit_group_info_act) and sends clicks on the avatar, the
 * name and intro rows, cancel and save to its onClick.
 */
public class EditGroupInfoActivity_ViewBinding implements Unbinder {
    private EditGroupInfoActivity target;
    private View[] clicked;

    public EditGroupInfoActivity_ViewBinding(EditGroupInfoActivity target) {
        // Binding against the activity's decor view makes the lookups cover its whole window.
        this(target, target.getWindow().getDecorView());
    }

    public EditGroupInfoActivity_ViewBinding(final EditGroupInfoActivity target, View source) {
        this.target = target;
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg' and method 'onClick'", RadianImageView.class);
        target.reGroupName = Utils.findRequiredViewAsType(source, R.id.reGroupName, "field 'reGroupName' and method 'onClick'", RelativeLayout.class);
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
        target.reSchool = Utils.findRequiredViewAsType(source, R.id.reSchool, "field 'reSchool' and method 'onClick'", RelativeLayout.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave' and method 'onClick'", TextView.class);
        // reAddHeader has no field in the activity, so this array is the only reference unbind has
        // for removing its listener.
        clicked = new View[]{target.ivBg, Utils.findRequiredView(source, R.id.reAddHeader, "method 'onClick'"),
                target.reGroupName, target.reSchool, target.tvCancel, target.tvSave};
        for (View view : clicked) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        EditGroupInfoActivity target = this.target;
        // target is nulled before anything else, so a second unbind throws here instead of
        // touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivBg = null;
        target.reGroupName = null;
        target.tvGroupName = null;
        target.reSchool = null;
        target.tvInfo = null;
        target.tvCancel = null;
        target.tvSave = null;
        // Detaching the listeners drops the anonymous classes' hold on the activity, which the
        // views would otherwise keep reachable.
        for (View view : clicked) {
            view.setOnClickListener(null);
        }
        clicked = null;
    }
}
