/*
 * Binds MyCommentListActivity's views with Butter Knife. It finds each view by id, casts it into
 * the activity's fields, and routes back-button clicks through DebouncingOnClickListener to
 * onClick, which then also passes through SingleClickAspect. unbind clears the fields and the
 * listener so the views are no longer referenced.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.up72.sandan.R;

public class MyCommentListActivity_ViewBinding implements Unbinder {

    private MyCommentListActivity target;
    private View clicked;

    @UiThread
    public MyCommentListActivity_ViewBinding(MyCommentListActivity target) {
        // Uses the window's decor view as the root, so it can only find the views after the
        // activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCommentListActivity_ViewBinding(final MyCommentListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the message names both the field and
        // the click method that need it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The clicked view is kept so that unbind can remove its listener later.
        clicked = view;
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
        MyCommentListActivity target = this.target;
        // A second unbind call throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.lottie_like = null;

        clicked.setOnClickListener(null);
        clicked = null;
    }
}
