/*
 * Binds the four views of a group row into the holder's fields by id and clears them on unbind.
 * Each lookup fails with the quoted field description if the view is missing or of another type.
 * unbind may run only once: the target is nulled first, so a second call throws
 * IllegalStateException.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.widget.RadianSmallImageView;

public class NewWest2Adapter$ActGroupViewHolder_ViewBinding implements Unbinder {
    private NewWest2Adapter.ActGroupViewHolder target;

    public NewWest2Adapter$ActGroupViewHolder_ViewBinding(NewWest2Adapter.ActGroupViewHolder target, View source) {
        this.target = target;

        target.ReDetails = Utils.findRequiredViewAsType(source, R.id.ReDetails, "field 'ReDetails'", RelativeLayout.class);
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
        target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tvGroupNum, "field 'tvGroupNum'", TextView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", RadianSmallImageView.class);
    }

    @Override
    public void unbind() {
        NewWest2Adapter.ActGroupViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row views.
        target.ReDetails = null;
        target.tvGroupName = null;
        target.tvGroupNum = null;
        target.ivBg = null;
    }
}
