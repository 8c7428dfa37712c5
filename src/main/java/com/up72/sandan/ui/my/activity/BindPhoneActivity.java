/*
 * Takes a new phone number and asks the server to send it a code. Tapping next strips spaces,
 * rejects anything not exactly 11 characters, and calls ValiCodePresenter with a cookie built from
 * stored prefs, the token from the intent and the new number. The V2 callback decides the outcome:
 * errcode 0 opens the code-entry page with the same token and number and closes this page, and
 * other results toast the server message.
 */
package com.up72.sandan.ui.my.activity;

import android.widget.EditText;

import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.model.UserModel;
import com.up72.sandan.modeltest.ModelSendYZM;
import com.up72.sandan.ui.login.ValiCodeContract;
import com.up72.sandan.ui.login.ValiCodePresenter;

/**
 * Changing my phone, second step (after AccountYzmActivity checked the old number): the new
 * number gets a code, then NewYzmActivity takes the code with the same token.
 */
public class BindPhoneActivity extends BaseActivity implements ValiCodeContract.View {
    private EditText etPhone;
    private String token;
    /**
     * Set on every tap and kept so onValiCodeSuccessV2 can pass the number on after the request
     * returns.
     */
    private String phone;

    @Override
    protected int getContentView() {
        return R.layout.bind_phone_act;
    }

    @Override
    protected void initView() {
        etPhone = findViewById(R.id.et_phone);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        findViewById(R.id.tvBtnNext).setOnClickListener(v -> {
            // Only the length is checked, not the digits: "138 1234 5678" becomes "13812345678"
            // and passes, while a 10-character entry toasts and stops.
            phone = etPhone.getText().toString().replace(" ", "");
            if (phone.length() != 11) {
                showToast("请输入正确的手机号");
                return;
            }
            // Built as "access_token=<value>;uid=<value>;", with empty values when either pref is
            // missing.
            String cookies = "access_token=" + PrefsUtils.read(this, "access_token", "") + ";uid=" + PrefsUtils.read(this, "uid", "") + ";";
            new ValiCodePresenter(this).sendValiCode("application/x-www-form-urlencoded", cookies, token, phone, "3");
        });
    }

    @Override
    protected void initData() {
        // Read here but used only at tap time; it is null if the caller sent no "token" extra.
        token = getIntent().getStringExtra("token");
    }

    @Override
    public void onValiCodeSuccess(UserModel model) {
    }

    @Override
    public void onValiCodeSuccessV2(ModelSendYZM model) {
        // A null model does nothing and shows no toast.
        if (model != null && model.getErrcode() == 0) {
            RouteManager.getInstance().toNewYzm(this, token, phone);
            finish();
        } else if (model != null) {
            showToast(model.getErrmsg());
        }
    }

    @Override
    public void onValiCodeFailure(String message) {
        showToast(message);
    }
}
