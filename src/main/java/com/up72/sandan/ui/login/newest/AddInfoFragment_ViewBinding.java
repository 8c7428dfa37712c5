/*
 * Butter Knife binding for AddInfoFragment. The constructor looks up the avatar, nickname, next
 * and clear views in the inflated source, assigns them to the fragment's fields, and routes clicks
 * on three of them to onClick through debouncing listeners. The clicked views are kept so unbind
 * can detach their listeners. unbind also nulls the fragment's fields and can run only once.
 */
package com.up72.sandan.ui.login.newest;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.widget.CircleImageView;

public class AddInfoFragment_ViewBinding implements Unbinder {
    private AddInfoFragment target;

    /**
     * These clicked views are kept only so unbind can remove their listeners.
     */
    private View view7f0a024c;

    private View view7f0a027d;

    private View view7f0a053f;

    public AddInfoFragment_ViewBinding(final AddInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id, naming the field and method in its
        // message.
        view = Utils.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onClick'");
        target.ivImage = Utils.castView(view, R.id.ivImage, "field 'ivImage'", CircleImageView.class);
        view7f0a024c = view;
        // The debounced listener forwards to onClick, where SingleClickAspect applies its own
        // check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvBtnNext, "field 'tvBtnNext' and method 'onClick'");
        target.tvBtnNext = Utils.castView(view, R.id.tvBtnNext, "field 'tvBtnNext'", TextView.class);
        view7f0a053f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onClick'");
        target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
        view7f0a027d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddInfoFragment target = this.target;
        // A second unbind throws. target is cleared first, which marks the binding as released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.et_username = null;
        target.tvBtnNext = null;
        target.iv_del = null;

        view7f0a024c.setOnClickListener(null);
        view7f0a024c = null;
        view7f0a053f.setOnClickListener(null);
        view7f0a053f = null;
        view7f0a027d.setOnClickListener(null);
        view7f0a027d = null;
    }
}
