/*
 * Looks up SelectBirthActivity's date picker, next button and back button by id and stores them in
 * its fields. It sends taps on both buttons to the activity's click method, and unbind undoes all
 * of this once.
 */
package com.up72.sandan.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.widget.DatePicker;

public class SelectBirthActivity_ViewBinding implements Unbinder {
    private SelectBirthActivity target;
    /**
     * Kept so unbind can remove the click listeners it set.
     */
    private View view2131363135;
    private View view2131362349;

    public SelectBirthActivity_ViewBinding(SelectBirthActivity target) {
        // Uses the window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    public SelectBirthActivity_ViewBinding(final SelectBirthActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the quoted text names the field and
        // method in that error.
        target.mDatePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'mDatePicker'", DatePicker.class);
        view = Utils.findRequiredView(source, R.id.tvBtnNext, "field 'tvBtnNext' and method 'click'");
        target.tvBtnNext = Utils.castView(view, R.id.tvBtnNext, "field 'tvBtnNext'", TextView.class);
        view2131363135 = view;
        // Both buttons share click, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'click'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view2131362349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        SelectBirthActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDatePicker = null;
        target.tvBtnNext = null;
        target.ivBack = null;

        // Removing the listeners drops their reference to the activity.
        view2131363135.setOnClickListener(null);
        view2131363135 = null;
        view2131362349.setOnClickListener(null);
        view2131362349 = null;
    }
}
