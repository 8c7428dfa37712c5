/*
 * Finds the back image, the title and four report rows in the view tree, and stores the back image
 * and title in the activity's fields. The back image and each row get a debounced listener that
 * passes the clicked view to the activity's single onClick. The row views are held only here, so
 * unbind, which may run once, can detach all five listeners before dropping them.
 */
package com.up72.sandan.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

/**
 * Binds UserReportActivity's views and sends clicks on ivBack and the four report rows to its
 * onClick.
 */
public class UserReportActivity_ViewBinding implements Unbinder {
    private UserReportActivity target;

    private View ivBackView;
    private View reGroupView;
    private View reActView;
    private View reChatView;
    private View reInfoView;

    public UserReportActivity_ViewBinding(UserReportActivity target) {
        // The decor view is the window's root, so the lookups cover the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public UserReportActivity_ViewBinding(final UserReportActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        // castView checks that the found view is an ImageView before it is stored in the activity.
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title is bound only as a field and gets no click listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // The four rows have no fields of their own and share the activity's onClick, which must
        // tell them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.reGroup, "method 'onClick'");
        reGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reAct, "method 'onClick'");
        reActView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reChat, "method 'onClick'");
        reChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reInfo, "method 'onClick'");
        reInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserReportActivity target = this.target;
        // target is cleared before anything else, so a second unbind throws here instead of
        // reaching views already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;

        // Each listener is removed before its reference is dropped, so the views no longer keep
        // the activity reachable.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        reGroupView.setOnClickListener(null);
        reGroupView = null;
        reActView.setOnClickListener(null);
        reActView = null;
        reChatView.setOnClickListener(null);
        reChatView = null;
        reInfoView.setOnClickListener(null);
        reInfoView = null;
    }
}
