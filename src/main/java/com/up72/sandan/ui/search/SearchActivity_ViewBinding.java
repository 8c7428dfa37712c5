/*
 * Connects SearchActivity's annotated fields to views in the layout and wires tvCancel and iv_del
 * to its click method. The constructor looks up each view by id, failing if one is absent or of
 * the wrong type, and keeps the two clickable views so their listeners can be removed later.
 * unbind clears the activity's fields and those listeners, and may be called only once, since a
 * second call finds target null and throws IllegalStateException.
 */
package com.up72.sandan.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.widget.EnhanceTabLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View view7f0a0542;

    private View view7f0a027d;

    public SearchActivity_ViewBinding(SearchActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
        // The description string names both the field and the method, so a missing view is
        // reported for both.
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'click'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        view7f0a0542 = view;
        // Both listeners forward to click, which goes on through SingleClickAspect before
        // clickBody runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'click'");
        target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
        view7f0a027d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.edit = null;
        target.tvCancel = null;
        target.iv_del = null;

        // Detaching the listeners drops their references to the activity.
        view7f0a0542.setOnClickListener(null);
        view7f0a0542 = null;
        view7f0a027d.setOnClickListener(null);
        view7f0a027d = null;
    }
}
