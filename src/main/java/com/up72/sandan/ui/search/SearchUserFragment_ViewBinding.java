/*
 * ButterKnife view binding for SearchUserFragment. The constructor looks up the refresh layout and
 * recycler view by ID and assigns them to the fragment's fields, failing if either view is missing
 * or of the wrong type. unbind clears them.
 */
package com.up72.sandan.ui.search;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.up72.sandan.R;

public class SearchUserFragment_ViewBinding implements Unbinder {
    private SearchUserFragment target;

    @UiThread
    public SearchUserFragment_ViewBinding(SearchUserFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchUserFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
