/*
 * Reads the device's line number, sends it with the stored device token through LoginPresenter,
 * and receives the answer by acting as that presenter's view. A reply carrying an access token
 * counts as signed in: tokens and uid are saved and the listener hears registered true with an
 * empty token. A reply without one passes the server token on with registered false.
 */
package com.up72.sandan.ui.login.newest;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.UP72Application;
import com.up72.sandan.modeltest.ThridLoginModel;
import com.up72.sandan.ui.login.LoginContract;
import com.up72.sandan.ui.login.LoginPresenter;
import com.up72.sandan.ui.login.newest.interfaces.OnOnceLoginListener;
import com.up72.sandan.utils.AlertUtil;

/**
 * One-click login with the number of the phone's own line. No carrier sign-in SDK is served here:
 * the number the SIM reports stands for the carrier's token, and the server resolves it.
 */
public class ActOnceLogin implements LoginContract.OnceLoginView {
    private final Context context;
    private final LoginContract.OnceLoginPresenter presenter;
    private OnOnceLoginListener loginListener;
    /**
     * Set by each configLoginTokenPort call and read back in onOnceLoginSuccess, so the listener
     * gets the number that was actually sent.
     */
    private String number;

    public ActOnceLogin(Context context) {
        this.context = context;
        presenter = new LoginPresenter(this, context);
    }

    public void setLoginListener(OnOnceLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public void configLoginTokenPort() {
        // Cleared first, so a refused permission or an empty result cannot reuse the number from
        // an earlier attempt.
        number = null;
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        }
        // TextUtils.isEmpty covers both null, when permission is missing or getLine1Number returns
        // null, and an empty string; no request is sent in either case.
        if (TextUtils.isEmpty(number)) {
            AlertUtil.showToast("未检测到本机号码，请使用验证码登录");
            return;
        }
        presenter.onceLogin("application/x-www-form-urlencoded", number,
                PrefsUtils.read(context, "deviceToken", ""));
    }

    @Override
    public void loading(boolean isLoading) {
    }

    @Override
    public void onOnceLoginSuccess(ThridLoginModel model) {
        // A null model, a nonzero errcode or missing data each end here; the server's errmsg is
        // shown when present, otherwise the fixed text.
        if (model == null || model.getErrcode() != 0 || model.getData() == null) {
            AlertUtil.showToast(model == null || TextUtils.isEmpty(model.getErrmsg()) ? "一键登录失败" : model.getErrmsg());
            return;
        }
        ThridLoginModel.DataBean data = model.getData();
        if (TextUtils.isEmpty(data.getAccess_token())) {
            // a number with no account yet: sign-up goes on with the server's ticket for it
            if (loginListener != null) {
                loginListener.onceLogin(false, number, data.getToken(), "");
            }
            return;
        }
        Context app = UP72Application.up72Application.getApplicationContext();
        // All four values are written before the listener runs, so the screen it opens next can
        // already read the stored tokens and uid.
        PrefsUtils.write(app, "isInvalidToken", 1);
        PrefsUtils.write(app, "refresh_token", data.getRefresh_token());
        PrefsUtils.write(app, "access_token", data.getAccess_token());
        PrefsUtils.write(app, "uid", data.getUid());
        if (loginListener != null) {
            loginListener.onceLogin(true, number, "", "");
        }
    }

    @Override
    public void onOnceLoginFailure(String message) {
        AlertUtil.showToast(message);
    }
}
