/*
 * Butter Knife binding that looks up the group holder's details layout, name and count texts and
 * background image in the item view, assigns them to the holder, and nulls them on unbind.
 */
package com.up72.sandan.ui.act;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.widget.RadianSmallImageView;

public class NewWestAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    private NewWestAdapter.GroupViewHolder target;

    public NewWestAdapter$GroupViewHolder_ViewBinding(NewWestAdapter.GroupViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if its id is absent or has another view type, naming the field, so a
        // mismatched layout fails when the binding is built rather than later on first use.
        target.ReDetails = Utils.findRequiredViewAsType(source, R.id.ReDetails, "field 'ReDetails'", RelativeLayout.class);
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
        target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tvGroupNum, "field 'tvGroupNum'", TextView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", RadianSmallImageView.class);
    }

    @Override
    public void unbind() {
        NewWestAdapter.GroupViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields, so calling unbind twice reaches the exception above.
        this.target = null;
        target.ReDetails = null;
        target.tvGroupName = null;
        target.tvGroupNum = null;
        target.ivBg = null;
    }
}
