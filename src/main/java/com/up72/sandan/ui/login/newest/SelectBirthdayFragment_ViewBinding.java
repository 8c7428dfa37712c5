/*
 * Connects SelectBirthdayFragment to its layout: it puts the date picker into mDatePicker and
 * routes Next button clicks through a debouncing listener to click. unbind undoes this once, and a
 * second call throws IllegalStateException.
 */
package com.up72.sandan.ui.login.newest;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.widget.DatePicker;

public class SelectBirthdayFragment_ViewBinding implements Unbinder {
    private SelectBirthdayFragment target;
    /**
     * The Next button, kept so that unbind can remove its click listener.
     */
    private View view7f090191;

    public SelectBirthdayFragment_ViewBinding(final SelectBirthdayFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or has another type, naming the field in the message.
        target.mDatePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'mDatePicker'", DatePicker.class);
        View view = Utils.findRequiredView(source, R.id.tvBtnNext, "method 'click'");
        this.view7f090191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectBirthdayFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mDatePicker = null;
            this.view7f090191.setOnClickListener(null);
            this.view7f090191 = null;
        }
    }
}
