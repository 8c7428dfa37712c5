/*
 * Binds the views of CollectListActivity's layout to its fields and routes clicks on the back
 * button to the activity's onClick. The constructor looks each view up by id in the source view
 * and casts it to the field's type. unbind later clears those fields and detaches the click
 * listener. The two steps must run in that order, and unbind may run only once.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.up72.sandan.R;

public class CollectListActivity_ViewBinding implements Unbinder {
    private CollectListActivity target;

    /**
     * Keeps the back-button view so unbind can remove its click listener after the activity's own
     * field has been nulled.
     */
    private View view2131362349;

    public CollectListActivity_ViewBinding(CollectListActivity target) {
        // With no explicit source, views are searched in the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CollectListActivity_ViewBinding(final CollectListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131362349 = view;
        // ButterKnife's debouncing listener drops a click that arrives while a previous click is
        // still being dispatched, then forwards the view to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.lottie_like = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim, "field 'lottie_like'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        CollectListActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.lottie_like = null;

        // Detaching the listener stops the retained view from keeping a reference to the activity
        // through the anonymous listener.
        view2131362349.setOnClickListener(null);
        view2131362349 = null;
    }
}
