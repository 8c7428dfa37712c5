/*
 * Connects a group holder's view fields to views found in its layout, and clears them again on
 * unbind. The constructor looks up each view by id in the source view and casts it to the field's
 * type. unbind nulls the holder reference and the four fields, and can run only once.
 */
package com.up72.sandan.ui.act;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.widget.RadianSmallImageView;

    public class ActDetailsAdapter$GroupViewHolder_ViewBinding implements Unbinder {
        private ActDetailsAdapter.GroupViewHolder target;

        public ActDetailsAdapter$GroupViewHolder_ViewBinding(ActDetailsAdapter.GroupViewHolder target, View source) {
            this.target = target;

            // findRequiredViewAsType throws if the id is not present in source, so the layout must
            // contain all four views.
            target.reDetails = Utils.findRequiredViewAsType(source, R.id.reDetails, "field 'reDetails'", RelativeLayout.class);
            target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
            target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tvGroupNum, "field 'tvGroupNum'", TextView.class);
            target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", RadianSmallImageView.class);
        }

        @Override
        public void unbind() {
            ActDetailsAdapter.GroupViewHolder target = this.target;
            // A second unbind finds target already null and throws IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            // Nulling the fields releases the holder's references to the views.
            target.reDetails = null;
            target.tvGroupName = null;
            target.tvGroupNum = null;
            target.ivBg = null;
        }
    }
