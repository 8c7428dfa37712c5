/*
 * Connects MyGroupListFragment's refreshLayout and recyclerView fields to views in the inflated
 * layout, and disconnects them later. The constructor looks up each required view by id and casts
 * it to the field's type. unbind nulls both fields and the stored target.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.up72.sandan.R;

public class MyGroupListFragment_ViewBinding implements Unbinder {
    private MyGroupListFragment target;

    @UiThread
    public MyGroupListFragment_ViewBinding(MyGroupListFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyGroupListFragment target = this.target;
        // A second call to unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
