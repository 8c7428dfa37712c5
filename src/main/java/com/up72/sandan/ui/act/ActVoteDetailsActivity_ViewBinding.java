/*
 * Connects an ActVoteDetailsActivity to the views of its layout. The constructor looks up each
 * required view by id, stores most of them in the activity's fields, and routes clicks on seven of
 * them to the activity's single onClick method. Those seven clickable views are also kept here so
 * that unbind can later detach their listeners. unbind runs once: it clears the activity's fields
 * and listeners and throws on a second call.
 */
package com.up72.sandan.ui.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.widget.EnhanceTabLayout;

public class ActVoteDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null here marks the bindings as already
     * released.
     */
    private ActVoteDetailsActivity target;

    /**
     * Clickable views kept so unbind can remove their listeners.
     */
    private View tvDzView;
    private View tvReplayView;
    private View ivDzView;
    private View ivReplayView;
    /**
     * These three views have no matching field on the activity; they are held here only so their
     * listeners can be removed in unbind.
     */
    private View clickView;
    private View shareView;
    private View bottomShareView;

    public ActVoteDetailsActivity_ViewBinding(ActVoteDetailsActivity target) {
        // Uses the window's decor view as the root, so every id below is searched for across the
        // whole activity window. The window must already have its content set.
        this(target, target.getWindow().getDecorView());
    }

    public ActVoteDetailsActivity_ViewBinding(final ActVoteDetailsActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the id is absent or the
        // view has another type. A layout change therefore surfaces here rather than as a later
        // null.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.editComment = Utils.findRequiredViewAsType(source, R.id.editComment, "field 'editComment'", EditText.class);
        View view;
        // A view that is both a field and a click target is fetched once, cast for the field and
        // remembered for unbind. It then gets a debouncing listener that passes the clicked view
        // to onClick, where its id tells it apart.
        view = Utils.findRequiredView(source, R.id.tvDz, "field 'tvDz' and method 'onClick'");
        target.tvDz = Utils.castView(view, R.id.tvDz, "field 'tvDz'", TextView.class);
        tvDzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvReplay, "field 'tvReplay' and method 'onClick'");
        target.tvReplay = Utils.castView(view, R.id.tvReplay, "field 'tvReplay'", TextView.class);
        tvReplayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDz, "field 'ivDz' and method 'onClick'");
        target.ivDz = Utils.castView(view, R.id.ivDz, "field 'ivDz'", ImageView.class);
        ivDzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivReplay, "field 'ivReplay' and method 'onClick'");
        target.ivReplay = Utils.castView(view, R.id.ivReplay, "field 'ivReplay'", ImageView.class);
        ivReplayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
        target.reMore = Utils.findRequiredViewAsType(source, R.id.reMore, "field 'reMore'", RelativeLayout.class);
        // The empty view and the two share icons only forward clicks; nothing is assigned on the
        // activity for them.
        view = Utils.findRequiredView(source, R.id.empty_view, "method 'onClick'");
        this.clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivShare, "method 'onClick'");
        this.shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBottomShare, "method 'onClick'");
        this.bottomShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying the target and nulling the field first makes any second call hit the exception,
        // so the release happens only once.
        ActVoteDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these fields means the activity no longer holds its views after unbinding.
        target.recyclerView = null;
        target.editComment = null;
        target.tvDz = null;
        target.tvReplay = null;
        target.ivDz = null;
        target.ivReplay = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.tvSend = null;
        target.reMore = null;

        // Each anonymous listener captures the activity, so removing the listeners breaks the
        // reference from each view back to the activity.
        tvDzView.setOnClickListener(null);
        tvDzView = null;
        tvReplayView.setOnClickListener(null);
        tvReplayView = null;
        ivDzView.setOnClickListener(null);
        ivDzView = null;
        ivReplayView.setOnClickListener(null);
        ivReplayView = null;
        clickView.setOnClickListener(null);
        clickView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        bottomShareView.setOnClickListener(null);
        bottomShareView = null;
    }
}
