/*
 * Verifies an SMS code and then changes the user's phone number. initView starts the resend
 * countdown with the button disabled. initData reads token and phoneNumber from the intent, builds
 * the cookie text, shows a masked number and opens the keyboard. Once every digit is typed, the
 * code is checked. A passing check feeds its token and timestamp into the phone update, and a
 * successful update saves new tokens, posts EDIT_PHONE_NUMBER and closes the screen. Clicks pass
 * through SingleClickAspect, which decides whether clickBody runs.
 */
package com.up72.sandan.ui.my.activity;

import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.gyf.immersionbar.ImmersionBar;
import com.up72.library.utils.PrefsUtils;
import com.up72.library.widget.CountdownTextView;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.UserModel;
import com.up72.sandan.modeltest.CheckYZMModel;
import com.up72.sandan.modeltest.EditMobileModel;
import com.up72.sandan.modeltest.ModelSendYZM;
import com.up72.sandan.ui.login.ValiCodeContract;
import com.up72.sandan.ui.login.ValiCodePresenter;
import com.up72.sandan.widget.PasswordInputView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 手机验证码类
 */
public class NewYzmActivity extends BaseActivity implements PasswordInputView.OnPasswordCompleteListener, CountdownTextView.StatesClick, ValiCodeContract.View, CheckCodeContract.View, UpDatePhoneContract.View {

    // Join point of click(View), used to route clicks through SingleClickAspect
    private static final JoinPoint.StaticPart CLICK_JOIN_POINT;

    static {
        // The static part is built once when the class loads, and every click reuses it.
        Factory factory = new Factory("NewYzmActivity.java", NewYzmActivity.class);
        CLICK_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "click", "com.up72.sandan.ui.my.activity.NewYzmActivity",
                        "android.view.View", "view", "", "void"), 115);
    }

    @BindView(R.id.et_password)
    PasswordInputView et_password;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ctvCode)
    CountdownTextView ctvCode;
    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    private String token;
    private String phoneNumber = "";
    private String cookies;
    private String timestamp;

    private CheckCodeContract.CheckCodePresenter checkCodePresenter;
    private ValiCodeContract.SendPresenterV2 sendPresenterV2;
    private UpDatePhoneContract.UpDatePhonePresenter upDatePhonePresenter;
    /**
     * Stays true until a resend succeeds on this screen. While it is true, loading() ignores every
     * presenter's requests.
     */
    private boolean isYzm = true;

    private TransitionDrawable transition;

    @Override
    protected int getContentView() {
        return R.layout.account_yzm_act;
    }

    @Override
    protected void initView() {
        setStatusBar();
        // The button background must be a TransitionDrawable, or this cast throws.
        transition = (TransitionDrawable) ctvCode.getBackground();
        ctvCode.start();
        ctvCode.setEnabled(false);
        transition.resetTransition();
    }

    @Override
    protected void initListener() {
        et_password.setOnCompleteListener(this);
        ctvCode.setStatesClick(this);
    }

    @Override
    protected void initData() {
        token = getIntent().getStringExtra("token");
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        checkCodePresenter = new CheckCodePresenter(this);
        sendPresenterV2 = new ValiCodePresenter(this);
        upDatePhonePresenter = new UpDatePhonePresenter(this);
        // Each preference falls back to an empty string, so missing values give
        // "access_token=;uid=;".
        cookies = "access_token=" + PrefsUtils.read(this, "access_token", "")+";uid="+PrefsUtils.read(this, "uid", "")+";";
        // "13812345678" shows as "138 **** 5678". phoneNumber must be non-null with at least four
        // characters, or substring throws.
        tvPhoneNumber.setText(String.format("%s **** %s", phoneNumber.substring(0, 3), phoneNumber.substring(phoneNumber.length() - 4)));
        showSoftInput();
    }

    private void setStatusBar() {
        // Reuses an existing bar if one was already created.
        if (null == immersionBar) {
            immersionBar = ImmersionBar.with(this);
        }
        // Keeps light status bar text and places ivBack below a transparent status bar.
        immersionBar.statusBarDarkFont(false);
        immersionBar.titleBar(ivBack, false)
                .transparentBar()
                .init();
    }

    /**
     * Runs only when the aspect proceeds through NewYzmClickClosure. Back closes the screen, and
     * the countdown button asks for a new code with the same "3" used by the check and the update.
     */
    static final void clickBody(NewYzmActivity activity, View view, JoinPoint point) {

        switch (view.getId()) {
            case R.id.ivBack:
                activity.finish();
                break;
            case R.id.ctvCode:
                activity.sendPresenterV2.sendValiCode("application/x-www-form-urlencoded", activity.cookies, activity.token, activity.phoneNumber, "3");
                break;
        }
    }

    @OnClick({R.id.ivBack, R.id.ctvCode})
    public void click(View view) {
        try {
            // The join point carries this activity as both this and target, with the clicked view
            // as its one argument.
            JoinPoint point = Factory.makeJP(CLICK_JOIN_POINT, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            // The closure holds the activity, view and join point, so the aspect can later call
            // clickBody with them.
            aspect.aroundJoinPoint(new NewYzmClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect is rethrown unchanged, even though click declares
            // none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onComplete(String password) {
        // Reads the digits from the view again instead of using the password parameter. It checks
        // them against the stored phone number.
        checkCodePresenter.checkCode("application/x-www-form-urlencoded", cookies, phoneNumber, et_password.getPasswordString(), "3");
    }

    private void showSoftInput() {
        // Focus must be allowed in touch mode before requestFocus can take it, and the keyboard
        // attaches to the focused view.
        et_password.setFocusable(true);
        et_password.setFocusableInTouchMode(true);
        et_password.requestFocus();
        // "input_method" is the same key as Context.INPUT_METHOD_SERVICE.
        InputMethodManager imm = (InputMethodManager) et_password.getContext().getSystemService("input_method");
        imm.showSoftInput(et_password, 0);
        et_password.setSelection(0);
    }

    @Override
    public void CheckCodekSuccess(CheckYZMModel checkModel) {
        if (checkModel != null && checkModel.getErrcode() == 0) {
            // The timestamp from the check is passed into the update request together with the
            // check's token.
            timestamp = checkModel.getTimestamp() + "";
            // A null data object in a passing result would throw here.
            upDatePhonePresenter.updatephone("application/x-www-form-urlencoded", cookies, phoneNumber, "", checkModel.getData().getToken(), timestamp);
        } else {
            showToast("校验验证码失败");
        }
    }

    @Override
    public void CheckCodeFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void UpDatePhoneSuccess(EditMobileModel editMobileModel) {
        if (editMobileModel != null && editMobileModel.getErrcode() == 0) {
            showToast("更新成功");
            UserManagerV2.getInstance().setUserMobile(phoneNumber);
            // The new refresh and access tokens are written before the event is posted and the
            // screen closes.
            PrefsUtils.write(UP72Application.up72Application.getApplicationContext(), "isInvalidToken", 1);
            PrefsUtils.write(NewYzmActivity.this,"refresh_token", editMobileModel.getData().getRefresh_token());
            PrefsUtils.write(NewYzmActivity.this, "access_token", editMobileModel.getData().getAccess_token());
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_PHONE_NUMBER, null, phoneNumber));
            finish();
        } else {
            showToast("更新失败");
        }

    }

    @Override
    public void UpDatePhoneFailure(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void loading(boolean show) {
        // The spinner only responds once isYzm has turned false after a resend. Before that, every
        // show or hide call does nothing.
        if (!isYzm) {
            if (show) {
                showLoading();
            } else {
                cancelLoading();
            }
        }
    }

    @Override
    public void endTime() {
        // When the countdown ends, the background plays its 100 ms transition and the button can
        // be pressed again.
        transition.startTransition(100);
        ctvCode.setEnabled(true);
    }

    @Override
    public void onValiCodeSuccess(UserModel userModel) {

    }

    @Override
    public void onValiCodeFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void onValiCodeSuccessV2(ModelSendYZM modelSendYZM) {
        if (modelSendYZM != null) {
            // A null response is ignored. An errcode of 0 restarts the countdown with the button
            // disabled, and any other code shows the server's errmsg.
            if (modelSendYZM.getErrcode() == 0) {
                isYzm = false;
                timestamp = String.valueOf(modelSendYZM.getTimestamp());
                transition.resetTransition();
                ctvCode.setEnabled(false);
                ctvCode.start();
            } else {
                showToast(modelSendYZM.getErrmsg());
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable escapes as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
