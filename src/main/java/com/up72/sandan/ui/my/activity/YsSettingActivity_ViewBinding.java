/*
 * Binds the settings screen's views to fields of YsSettingActivity and sends taps on five of them
 * to its onClick. unbind undoes both. The constructor looks up each view in the source tree and
 * stores it in the activity field. For each clickable view it also keeps a private reference, so
 * unbind can later detach the listener. tvPersonType is bound but gets no listener, so it has no
 * saved view field. unbind may be called only once, and afterwards the activity's bound fields are
 * null.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;

public class YsSettingActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private YsSettingActivity target;

    /**
     * Each of these holds a clickable view only so unbind can clear its listener. They are
     * non-null from construction until unbind.
     */
    private View view7f0a022d;
    private View view7f0a03e0;
    private View view7f0a03f8;
    private View view7f0a03ff;
    private View view7f0a048b;

    public YsSettingActivity_ViewBinding(YsSettingActivity target) {
        // Uses the window's decor view as the root, so views are found anywhere in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public YsSettingActivity_ViewBinding(final YsSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source and puts the quoted description
        // in the message. A layout without this view therefore fails at bind time rather than
        // later.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view7f0a022d = view;
        // The debouncing listener drops taps that follow too soon after one it handled. Every
        // bound view shares the same onClick, which must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reBlacklist, "field 'reBlacklist' and method 'onClick'");
        target.reBlacklist = Utils.castView(view, R.id.reBlacklist, "field 'reBlacklist'", RelativeLayout.class);
        view7f0a03e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reMsgPerson, "field 'reMsgPerson' and method 'onClick'");
        target.reMsgPerson = Utils.castView(view, R.id.reMsgPerson, "field 'reMsgPerson'", RelativeLayout.class);
        view7f0a03f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rePersonSearch, "field 'rePersonSearch' and method 'onClick'");
        target.rePersonSearch = Utils.castView(view, R.id.rePersonSearch, "field 'rePersonSearch'", RelativeLayout.class);
        view7f0a03ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sh, "field 'sh' and method 'onClick'");
        target.sh = Utils.castView(view, R.id.sh, "field 'sh'", Switch.class);
        view7f0a048b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPersonType = Utils.findRequiredViewAsType(source, R.id.tvPersonType, "field 'tvPersonType'", TextView.class);
    }

    @Override
    public void unbind() {
        YsSettingActivity target = this.target;
        // A second unbind throws instead of passing silently, since the saved view fields would
        // already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.reBlacklist = null;

        target.reMsgPerson = null;
        target.rePersonSearch = null;
        target.sh = null;
        target.tvPersonType = null;

        // Detaching the listeners drops the anonymous classes' references to the activity, so the
        // views no longer hold it.
        view7f0a022d.setOnClickListener(null);
        view7f0a022d = null;
        view7f0a03e0.setOnClickListener(null);
        view7f0a03e0 = null;
        view7f0a03f8.setOnClickListener(null);
        view7f0a03f8 = null;
        view7f0a03ff.setOnClickListener(null);
        view7f0a03ff = null;
        view7f0a048b.setOnClickListener(null);
        view7f0a048b = null;
    }

}
