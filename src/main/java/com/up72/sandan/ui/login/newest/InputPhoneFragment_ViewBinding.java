/*
 * Connects InputPhoneFragment to its layout. The constructor finds every required view, fills the
 * fragment's six view fields and attaches to five clickable views a debouncing listener that
 * forwards to click. The three click-only views are not stored on the fragment but are kept here
 * so unbind can remove their listeners. unbind clears the fields and listeners and rejects a
 * second call.
 */
package com.up72.sandan.ui.login.newest;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.widget.SpaceEditText;

public class InputPhoneFragment_ViewBinding implements Unbinder {
    private InputPhoneFragment target;

    /**
     * One field per click target, held only so unbind can clear its listener.
     */
    private View tvBtnNextClick;
    private View ivDelClick;
    private View tvUserAgreementClick;
    private View tvPrivacyClauseClick;
    private View onceLoginBtnClick;

    public InputPhoneFragment_ViewBinding(final InputPhoneFragment target,View source){
        this.target=target;

        // Each findRequired lookup throws if the id is absent from source, and the quoted text
        // names the field or method in that error.
        target.etUserName=Utils.findRequiredViewAsType(source,R.id.et_username,"field 'etUserName'",SpaceEditText.class);
        View view;
        view=Utils.findRequiredView(source,R.id.tvBtnNext,"field 'tvBtnNext' and method 'click'");
        target.tvBtnNext=Utils.castView(view,R.id.tvBtnNext,"field 'tvBtnNext'",TextView.class);
        tvBtnNextClick=view;
        // DebouncingOnClickListener filters rapid repeat taps before click is reached.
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
        target.phone_tv=Utils.findRequiredViewAsType(source,R.id.phone_tv,"field 'phone_tv'",TextView.class);
        target.tvRemind=Utils.findRequiredViewAsType(source,R.id.tvRemind,"field 'tvRemind'",TextView.class);
        target.agreementLayout=Utils.findRequiredViewAsType(source,R.id.agreementLayout,"field 'agreementLayout'",LinearLayout.class);
        // Click-only view: no fragment field, just the listener and a reference kept here for
        // unbind.
        view=Utils.findRequiredView(source,R.id.tvUserAgreement,"method 'click'");
        tvUserAgreementClick=view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View clicked){
                target.click(clicked);
            }
            });
        view=Utils.findRequiredView(source,R.id.tvPrivacyClause,"method 'click'");
        tvPrivacyClauseClick=view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View clicked){
                target.click(clicked);
            }
            });
        view=Utils.findRequiredView(source,R.id.once_login_btn,"method 'click'");
        onceLoginBtnClick=view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View clicked){
                target.click(clicked);
            }
            });
        }

    @Override
    public void unbind(){
        InputPhoneFragment target=this.target;
        // Stops a second unbind, which would otherwise call methods on the nulled click fields.
        if(target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        // After this the fragment holds no views, so a later setTitleData or afterText call would
        // hit null fields.
        target.etUserName=null;
        target.tvBtnNext=null;
        target.iv_del=null;
        target.phone_tv=null;
        target.tvRemind=null;
        target.agreementLayout=null;

        // Each stored view loses its listener, which breaks the link back to the fragment.
        tvBtnNextClick.setOnClickListener(null);
        tvBtnNextClick=null;
        ivDelClick.setOnClickListener(null);
        ivDelClick=null;
        tvUserAgreementClick.setOnClickListener(null);
        tvUserAgreementClick=null;
        tvPrivacyClauseClick.setOnClickListener(null);
        tvPrivacyClauseClick=null;
        onceLoginBtnClick.setOnClickListener(null);
        onceLoginBtnClick=null;
    }
}
