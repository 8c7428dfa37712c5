/*
 * Binds the ivBack view found in the source to the target's click method through a debounced
 * ButterKnife listener, and findRequiredView fails if that view is absent.
 */
package com.up72.sandan.ui.msg.c2cim;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.up72.sandan.R;

public class PrivateMsgActivity$$ViewInjector<T extends PrivateMsgActivity> implements ButterKnife.Injector<T> {

    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    //设置监听
    View view;
    view = finder.findRequiredView(source, R.id.ivBack, "method 'click'");
	view.setOnClickListener(new DebouncingOnClickListener() {
	    @Override
	    public void doClick(View v) {
		target.click(v);
	    }
	});
    }

    /**
     * Does nothing, because inject stores no view references on the target that would need
     * clearing.
     */
    public void reset(T target) {
    }

}
