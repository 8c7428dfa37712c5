/*
 * Wires UserProtocolActivity's views. The view under the numeric id becomes ivBack and forwards
 * its clicks to target.onClick, and tvContext is looked up by its resource id. unbind drops both
 * fields and removes the click listener, which is why that view is also kept in a field.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class UserProtocolActivity_ViewBinding implements Unbinder {
    private UserProtocolActivity target;

    private View view2131362349;

    public UserProtocolActivity_ViewBinding(UserProtocolActivity target) {
        // With no explicit root, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public UserProtocolActivity_ViewBinding(final UserProtocolActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, 2131362349, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, 2131362349, "field 'ivBack'", ImageView.class);
        view2131362349 = view;
        // DebouncingOnClickListener filters repeated clicks before doClick is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextView.class);
    }

    @Override
    public void unbind() {
        UserProtocolActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvContext = null;

        view2131362349.setOnClickListener(null);
        view2131362349 = null;
    }
}
