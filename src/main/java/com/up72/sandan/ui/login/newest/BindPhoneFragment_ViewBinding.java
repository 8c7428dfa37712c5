/*
 * Binds BindPhoneFragment to its layout. The constructor finds each required view, stores it in
 * the fragment's fields and gives the two clickable views a debouncing listener that forwards to
 * click. It also keeps those views so unbind can remove their listeners and null the fields, and
 * unbind can succeed only once.
 */
package com.up72.sandan.ui.login.newest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.widget.SpaceEditText;

public class BindPhoneFragment_ViewBinding implements Unbinder {
    private BindPhoneFragment target;

    private View tvBtnNextClick;
    private View ivDelClick;

    public BindPhoneFragment_ViewBinding(final BindPhoneFragment target,View source){
        this.target=target;

        // Each findRequired lookup throws if the id is absent from source, and the quoted text
        // names the field in that error.
        target.etUserName=Utils.findRequiredViewAsType(source,R.id.et_username,"field 'etUserName'",SpaceEditText.class);
        View view;
        view=Utils.findRequiredView(source,R.id.tvBtnNext,"field 'tvBtnNext' and method 'click'");
        target.tvBtnNext=Utils.castView(view,R.id.tvBtnNext,"field 'tvBtnNext'",TextView.class);
        tvBtnNextClick=view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View clicked){
                target.click(clicked);
            }
            });
        view=Utils.findRequiredView(source,R.id.iv_del,"field 'iv_del' and method 'click'");
        target.iv_del=Utils.castView(view,R.id.iv_del,"field 'iv_del'",ImageView.class);
        ivDelClick=view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View clicked){
                target.click(clicked);
            }
            });
        }

    @Override
    public void unbind(){
        BindPhoneFragment target=this.target;
        // A second unbind fails here instead of touching click fields that are already null.
        if(target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.etUserName=null;
        target.tvBtnNext=null;
        target.iv_del=null;

        // Removing the listeners means the views no longer reach the fragment through the
        // forwarding callbacks.
        tvBtnNextClick.setOnClickListener(null);
        tvBtnNextClick=null;
        ivDelClick.setOnClickListener(null);
        ivDelClick=null;
    }
}
