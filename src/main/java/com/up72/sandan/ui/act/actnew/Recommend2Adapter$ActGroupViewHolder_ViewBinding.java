/*
 * Binds the group holder's four views from the item view by resource id and clears them again on
 * unbind. Each lookup uses findRequiredViewAsType, which fails with a message naming the field
 * when the view is missing or has another type.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.widget.RadianSmallImageView;

public class Recommend2Adapter$ActGroupViewHolder_ViewBinding implements Unbinder {
    private Recommend2Adapter.ActGroupViewHolder target;

    public Recommend2Adapter$ActGroupViewHolder_ViewBinding(Recommend2Adapter.ActGroupViewHolder actGroupViewHolder, View source) {
        this.target = actGroupViewHolder;
        actGroupViewHolder.ReDetails = Utils.findRequiredViewAsType(source, R.id.ReDetails, "field 'ReDetails'", RelativeLayout.class);
        actGroupViewHolder.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
        actGroupViewHolder.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tvGroupNum, "field 'tvGroupNum'", TextView.class);
        // ivBg must be a RadianSmallImageView in the layout, or this typed lookup fails.
        actGroupViewHolder.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", RadianSmallImageView.class);
    }

    @Override
    public void unbind() {
        Recommend2Adapter.ActGroupViewHolder actGroupViewHolder = this.target;
        // unbind works only once: target is set to null on the first call, so a second call throws
        // instead of clearing again.
        if (actGroupViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        actGroupViewHolder.ReDetails = null;
        actGroupViewHolder.tvGroupName = null;
        actGroupViewHolder.tvGroupNum = null;
        actGroupViewHolder.ivBg = null;
    }
}
