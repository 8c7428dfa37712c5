/*
 * Binds the group holder's detail area, name and member-count texts, and background image from the
 * item view by resource id. unbind clears the same fields and throws if it is called a second
 * time.
 */
package com.up72.sandan.ui.act;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.widget.RadianSmallImageView;

public class RecommendAdapter$GroupViewHolder_ViewBinding implements Unbinder {
	private RecommendAdapter.GroupViewHolder target;

	public RecommendAdapter$GroupViewHolder_ViewBinding(RecommendAdapter.GroupViewHolder target, View source) {
		this.target = target;

		// A missing id, or a view of the wrong type, throws at once, and the quoted string names
		// the field in that error.
		target.ReDetails = Utils.findRequiredViewAsType(source, R.id.ReDetails, "field 'ReDetails'", RelativeLayout.class);
		target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
		target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tvGroupNum, "field 'tvGroupNum'", TextView.class);
		target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", RadianSmallImageView.class);
	}

	@Override
	public void unbind() {
		RecommendAdapter.GroupViewHolder target = this.target;
		// target is set to null before the fields are cleared, so a repeated unbind throws here
		// instead of clearing them twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing every bound field drops the holder's references to the item views.
		target.ReDetails = null;
		target.tvGroupName = null;
		target.tvGroupNum = null;
		target.ivBg = null;
	}
}
