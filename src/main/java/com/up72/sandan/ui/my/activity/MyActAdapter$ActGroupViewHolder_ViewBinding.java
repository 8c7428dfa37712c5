/*
 * ButterKnife binding that fills the group holder's four view fields from the item view and nulls
 * them on unbind.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.widget.RadianSmallImageView;

public class MyActAdapter$ActGroupViewHolder_ViewBinding implements Unbinder {
    private MyActAdapter.ActGroupViewHolder target;

    public MyActAdapter$ActGroupViewHolder_ViewBinding(MyActAdapter.ActGroupViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view's type does not match; the quoted
        // field name appears in that error.
        target.ReDetails = Utils.findRequiredViewAsType(source, R.id.ReDetails, "field 'ReDetails'", RelativeLayout.class);
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
        target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tvGroupNum, "field 'tvGroupNum'", TextView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", RadianSmallImageView.class);
    }

    @Override
    public void unbind() {
        MyActAdapter.ActGroupViewHolder target = this.target;
        // Unbind works once: a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ReDetails = null;
        target.tvGroupName = null;
        target.tvGroupNum = null;
        target.ivBg = null;
    }
}
