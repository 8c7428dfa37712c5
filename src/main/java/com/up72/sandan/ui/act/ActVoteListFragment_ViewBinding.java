/*
 * Binds an ActVoteListFragment to its layout. The constructor looks up the refresh layout and the
 * list inside the given root view and stores them in the fragment's fields, and unbind clears both
 * fields.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.up72.sandan.R;

public class ActVoteListFragment_ViewBinding implements Unbinder {
    private ActVoteListFragment target;

    public ActVoteListFragment_ViewBinding(ActVoteListFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ActVoteListFragment target = this.target;
        // A second unbind finds the target already cleared and throws instead of running twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
