/*
 * Wires CommentReplyActivity's views and click handling. The constructor looks up each required
 * view in the given root, assigns it to the activity's fields, and routes taps on seven of them to
 * the activity's onClick through debouncing listeners. The click views are also kept here so
 * unbind can detach their listeners later. unbind must run once, after construction; it clears the
 * activity's view fields and listeners, and a second call throws.
 */
package com.up72.sandan.ui.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.up72.sandan.R;
import com.up72.sandan.widget.CircleImageView;

public class CommentReplyActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private CommentReplyActivity target;

    /**
     * Views that hold click listeners, kept so unbind can reset them, including views that have no
     * field on the activity.
     */
    private View ivBackClick;
    private View tvDzClick;
    private View ivDzClick;
    private View tvJoinClick;
    private View circleImageViewClick;
    private View ivShareClick;
    private View ivBottomShareClick;

    public CommentReplyActivity_ViewBinding(CommentReplyActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public CommentReplyActivity_ViewBinding(final CommentReplyActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife throws IllegalStateException naming this description when the id is absent
        // from source, so the layout and these bindings must stay in step.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackClick = view;
        // DebouncingOnClickListener ignores taps that follow one another too quickly, then
        // forwards the clicked view to the activity's single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handling are found and cast in one step.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.editComment = Utils.findRequiredViewAsType(source, R.id.editComment, "field 'editComment'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvDz, "field 'tvDz' and method 'onClick'");
        target.tvDz = Utils.castView(view, R.id.tvDz, "field 'tvDz'", TextView.class);
        tvDzClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDz, "field 'ivDz' and method 'onClick'");
        target.ivDz = Utils.castView(view, R.id.ivDz, "field 'ivDz'", ImageView.class);
        ivDzClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // The field is named tvjoin while the id is tvJoin; the description string uses the field
        // name.
        view = Utils.findRequiredView(source, R.id.tvJoin, "field 'tvjoin' and method 'onClick'");
        target.tvjoin = Utils.castView(view, R.id.tvJoin, "field 'tvjoin'", TextView.class);
        tvJoinClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivsex = Utils.findRequiredViewAsType(source, R.id.ivSex, "field 'ivsex'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.circleImageView, "field 'circleImageView' and method 'onClick'");
        target.circleImageView = Utils.castView(view, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
        circleImageViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvname = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvname'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
        target.reMore = Utils.findRequiredViewAsType(source, R.id.reMore, "field 'reMore'", RelativeLayout.class);
        // ivShare and ivBottomShare only get a click listener; no activity field receives them.
        view = Utils.findRequiredView(source, R.id.ivShare, "method 'onClick'");
        ivShareClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBottomShare, "method 'onClick'");
        ivBottomShareClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the field be nulled first, so any later call sees the cleared state
        // and throws.
        CommentReplyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Releasing these references stops the activity from holding its view tree through this
        // binding.
        target.ivBack = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.editComment = null;
        target.tvDz = null;
        target.ivDz = null;
        target.tvTitle = null;
        target.tvjoin = null;
        target.ivsex = null;
        target.circleImageView = null;
        target.tvname = null;
        target.tvTime = null;
        target.tvContent = null;
        target.tvSend = null;
        target.reMore = null;

        // Listeners are removed before the stored views are released; each click field is non-null
        // here because the constructor set all seven.
        ivBackClick.setOnClickListener(null);
        ivBackClick = null;
        tvDzClick.setOnClickListener(null);
        tvDzClick = null;
        ivDzClick.setOnClickListener(null);
        ivDzClick = null;
        tvJoinClick.setOnClickListener(null);
        tvJoinClick = null;
        circleImageViewClick.setOnClickListener(null);
        circleImageViewClick = null;
        ivShareClick.setOnClickListener(null);
        ivShareClick = null;
        ivBottomShareClick.setOnClickListener(null);
        ivBottomShareClick = null;
    }
}
