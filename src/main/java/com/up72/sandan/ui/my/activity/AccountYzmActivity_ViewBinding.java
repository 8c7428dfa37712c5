/*
 * Looks up the views of AccountYzmActivity from its window or a given root and assigns them to its
 * fields. The back and resend views get debouncing listeners that call the activity's click
 * method. unbind clears those fields and listeners and may run only once.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.library.widget.CountdownTextView;
import com.up72.sandan.R;
import com.up72.sandan.widget.PasswordInputView;

public class AccountYzmActivity_ViewBinding implements Unbinder {
    private AccountYzmActivity target;

    private View ivBackView;
    private View ctvCodeView;

    public AccountYzmActivity_ViewBinding(AccountYzmActivity target) {
        // Uses the window's decor view as root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AccountYzmActivity_ViewBinding(final AccountYzmActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the text names the field
        // and method for that error.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'click'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        // Kept so unbind can still remove the listener after the target field is nulled.
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctvCode, "field 'ctvCode' and method 'click'");
        target.ctvCode = Utils.castView(view, R.id.ctvCode, "field 'ctvCode'", CountdownTextView.class);
        ctvCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", PasswordInputView.class);
    }

    @Override
    public void unbind() {
        AccountYzmActivity target = this.target;
        // A second call fails because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ctvCode = null;
        target.tvPhoneNumber = null;
        target.et_password = null;

        // Removing the listeners drops their reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ctvCodeView.setOnClickListener(null);
        ctvCodeView = null;
    }
}
