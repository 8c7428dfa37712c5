/*
 * Shows the user agreement. initData asks ActUserAgreementPresenter for it, onSuccess renders the
 * returned document content as HTML into tvContext, failures show a toast, and onClick closes the
 * screen.
 */
package com.up72.sandan.ui.my.activity;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.modeltest.AgreementModel;

/** The user agreement as text (GET /api/v1/common/agreement). */
public class UserProtocolActivity extends BaseActivity implements ActUserAgreementContract.View {
    ImageView ivBack;
    TextView tvContext;

    @Override
    protected int getContentView() {
        return R.layout.user_protocol_act;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        new ActUserAgreementPresenter(this).getAgreement();
    }

    /**
     * Whichever view is passed, the screen closes; the argument is not read.
     */
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onSuccess(AgreementModel agreementModel) {
        // Text is drawn only when the response exists, its errcode is 0 and it carries data;
        // otherwise the view stays as it was.
        if (agreementModel != null && agreementModel.getErrcode() == 0 && agreementModel.getData() != null) {
            // String.valueOf turns a null doc_content into the text "null" instead of throwing.
            tvContext.setText(Html.fromHtml(String.valueOf(agreementModel.getData().getDoc_content())));
        }
    }

    @Override
    public void onFailure(String message) {
        showToast(message);
    }

    @Override
    public void loading(boolean isLoading) {
    }
}
