/*
 * Drives the SMS verification-code step of login. setPhone stores the number and login type and
 * starts the resend countdown. A click on the countdown view requests a new code, and a full code
 * entry is checked by CheckCodePresenter. A correct code either hands off to the sex-setting
 * listener or calls the login presenter. A successful login stores tokens in preferences, then
 * fetches user info and notice settings. User info success saves the user and logs in to the
 * Tencent IM SDK, after which a LoginEvent is posted and the finish listener is told. The clicks,
 * onComplete and all callbacks use presenters that exist only after initData has run.
 */
package com.up72.sandan.ui.login.newest;

import android.content.Context;
import android.graphics.drawable.TransitionDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.up72.library.utils.PrefsUtils;
import com.up72.library.widget.CountdownTextView;
import com.up72.sandan.GenerateTestUserSig;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.event.LoginEvent;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.UserBigModel;
import com.up72.sandan.model.UserModel;
import com.up72.sandan.modeltest.BindModel;
import com.up72.sandan.modeltest.CheckYZMModel;
import com.up72.sandan.modeltest.LoginModel;
import com.up72.sandan.modeltest.ModelSendYZM;
import com.up72.sandan.modeltest.NoticeSettingModel;
import com.up72.sandan.modeltest.UserV2Model;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.login.LoginContract;
import com.up72.sandan.ui.login.LoginPresenter;
import com.up72.sandan.ui.login.ValiCodeContract;
import com.up72.sandan.ui.login.ValiCodePresenter;
import com.up72.sandan.ui.login.newest.interfaces.OnFinishLoginListener;
import com.up72.sandan.ui.login.newest.interfaces.OnSendSexListener;
import com.up72.sandan.ui.my.UserService;
import com.up72.sandan.ui.my.activity.ActNoticeContract;
import com.up72.sandan.ui.my.activity.ActNoticePresenter;
import com.up72.sandan.ui.my.activity.CheckCodeContract;
import com.up72.sandan.ui.my.activity.CheckCodePresenter;
import com.up72.sandan.utils.DigitUtil;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.utils.UMengStatisticsUtils;
import com.up72.library.utils.SystemUtils;
import com.up72.sandan.widget.PasswordInputView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class VerificatyCodeFragment extends BaseFragment implements CountdownTextView.StatesClick,
        LoginContract.View, CheckCodeContract.View, ValiCodeContract.View, ActNoticeContract.View, PasswordInputView.OnPasswordCompleteListener {

    /**
     * 单击防抖切面的连接点
     */
    private static final JoinPoint.StaticPart CLICK_STATIC_PART;

    static {
        // Builds the static join point for the public void click(View view) method once. Each
        // click then only creates a per-call join point from it.
        Factory factory = new Factory("VerificatyCodeFragment.java", VerificatyCodeFragment.class);
        CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "click", "com.up72.sandan.ui.login.newest.VerificatyCodeFragment",
                        "android.view.View", "view", "", "void"), 126);
    }

    @BindView(R.id.send_phone_tv)
    TextView send_phone_tv;
    @BindView(R.id.et_password)
    PasswordInputView et_password;
    @BindView(R.id.ctvCode)
    CountdownTextView ctvCode;
    private CheckCodeContract.CheckCodePresenter checkCodePresenter;
    private LoginContract.PresenterLoginV2 presenterLoginV2;
    private OnSendSexListener onSendSexListener;
    /**
     * Number sent to the server for code requests, code checks and login. It is set only by
     * setPhone, so it is null until then.
     */
    private String phoneNumber;
    /**
     * Passed unchanged to the sex-setting listener when the code check returns type 0.
     */
    private String timestamp;
    private OnFinishLoginListener finishLoginListener;
    private ActNoticePresenter noticeListPresenter;//通知设置
    /**
     * Stays 0 until setPhone runs. With 0, or any value other than 1 to 3, a correct type-1 code
     * check makes no login call.
     */
    private int type;//登录方式，1、2 使用绑定数据，3 仅手机号
    /**
     * 发送验证码
     */
    private ValiCodeContract.SendPresenterV2 sendPresenterV2;
    /**
     * Background of the countdown view, taken in initView. It is reversed when counting starts,
     * run forward when counting ends, and reset in setPhone.
     */
    private TransitionDrawable transition;



    @Override
    protected int getContentView() {
        return R.layout.frag_new_yzm;
    }

    @Override
    protected void initView(View view) {
        // The cast requires the layout to give ctvCode a TransitionDrawable background; any other
        // drawable makes initView throw ClassCastException.
        transition = (TransitionDrawable) ctvCode.getBackground();
    }

    @Override
    protected void initListener(View view) {
        // The fragment receives endTime when the countdown finishes and onComplete when the code
        // input is full.
        ctvCode.setStatesClick(this);
        et_password.setOnCompleteListener(this);
    }

    @Override
    protected void initData(View view) {
        // Each presenter takes this fragment as its view, so its results arrive through the
        // callback methods below.
        sendPresenterV2 = new ValiCodePresenter(this);
        presenterLoginV2 = new LoginPresenter(this, null, getActivity());
        noticeListPresenter = new ActNoticePresenter(this);
        checkCodePresenter = new CheckCodePresenter(this);
    }

    @OnClick({
            R.id.ctvCode
    })
    public void click(View v) {
        try {
            // 通过单击防抖切面执行点击逻辑
            JoinPoint point = Factory.makeJP(CLICK_STATIC_PART, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new VerificatyCodeFragmentClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice is rethrown unchanged, checked or not, without
            // wrapping.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Real click body. With a network, it requests a new code for the stored phone number with the
     * literal type argument "1". Without one, it only shows the network error text. The view is
     * disabled only after a successful send response.
     */
    static void click_aroundBody0(VerificatyCodeFragment fragment, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.ctvCode:
                if (NetUtil.getNetWorkState(UP72Application.up72Application) != NetUtil.NETWORK_NONE) {
                    fragment.sendPresenterV2.sendValiCode("application/x-www-form-urlencoded", "", "", fragment.phoneNumber,"1");
                } else {
                    fragment.showToast(fragment.getString(R.string.net_error_txt));
                }
                break;
        }
    }

    /**
     * 原样抛出受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable leaves as it is.
        // The declared RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput() {
        // requireNonNull throws NullPointerException when there is no activity. A missing input
        // service only skips hiding the keyboard.
        InputMethodManager inputMethodManager = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(et_password.getWindowToken(), 0);
        }
    }
    @Override
    public void onComplete(String content) {
        // 输入完成
        hideSoftInput();
        // The content argument is not used; the digits are read again from et_password and checked
        // against the stored number.
        if (NetUtil.getNetWorkState(UP72Application.up72Application) != NetUtil.NETWORK_NONE) {
            checkCodePresenter.checkCode("application/x-www-form-urlencoded", "", phoneNumber, et_password.getPasswordString(),"1");
        } else {
            showToast(getString(R.string.net_error_txt));
        }
    }

    @Override
    public void endTime() {
        // Plays the background forward over 100 ms and re-enables resending once the countdown
        // ends.
        transition.startTransition(100);
        ctvCode.setEnabled(true);
    }

    @Override
    public void onValiCodeFailure(String message) {
        showToast(message);
    }

    @Override
    public void onValiCodeSuccessV2(ModelSendYZM modelSendYZM) {
        // Only an errcode of 0 starts a new countdown; any other result shows nothing here, and
        // failures come through onValiCodeFailure. The null check skips the view updates when
        // ctvCode is no longer bound.
        if (modelSendYZM != null && modelSendYZM.getErrcode() == 0) {
            if (ctvCode != null) {
                ctvCode.start();
                ctvCode.setEnabled(false);
                transition.reverseTransition(100);
            }
        }
    }

    @Override
    public void onLoginFailure(String message) {
        showToast(message);
    }


    @Override
    public void loading(boolean bool) {
        if (bool)
            showLoading();
        else
            cancelLoading();
    }

    @Override
    public void CheckCodekSuccess(CheckYZMModel checkYZMModel) {
        // A null model or non-zero errcode is handled like CheckCodeFailure: the same toast and an
        // ERROR_REMIND ClickEvent on EventBus.
        if (checkYZMModel != null && checkYZMModel.getErrcode() == 0) {
            //验证码正确 Type=0 跳转到设置性别页面，1 去登录
            if (checkYZMModel.getData().getType() == 0) {
                if (onSendSexListener != null) {
                    onSendSexListener.sendSex(phoneNumber, checkYZMModel.getData().getToken(), timestamp);
                }
            } else if (checkYZMModel.getData().getType() == 1) {
                // The device token and bind data are read from preferences under fixed keys,
                // defaulting to empty. Empty bind JSON leaves model null.
                String deviceToken = PrefsUtils.read(UP72Application.up72Application.getApplicationContext(), "deviceToken", "");
                String jsonBind = PrefsUtils.read(UP72Application.up72Application.getApplicationContext(), "BIND_DATA", "");
                BindModel model = null;
                if (!TextUtils.isEmpty(jsonBind))
                    model = new Gson().fromJson(jsonBind, BindModel.class);
                // Types 1 and 2 both log in with the third-party fields from the stored bind data
                // and make no call when it is missing. Type 3 sends empty strings for those
                // fields. Example: type 3 with no stored bind data still logs in with phone, token
                // and device token.
                if (type == 1) {
                    if (model != null)
                        presenterLoginV2.loginPresenterV2("application/x-www-form-urlencoded", phoneNumber, checkYZMModel.getData().getToken(), model.getBindType(), model.getOpenid(),
                                model.getName(), model.getGender(), model.getProvince(), model.getCity(), model.getCountry(), model.getIconurl(), model.getUnionid(), deviceToken);
                } else if (type == 2) {
                    if (model != null)
                        presenterLoginV2.loginPresenterV2("application/x-www-form-urlencoded", phoneNumber, checkYZMModel.getData().getToken(), model.getBindType(), model.getOpenid(),
                                model.getName(), model.getGender(), model.getProvince(), model.getCity(), model.getCountry(), model.getIconurl(), model.getUnionid(), deviceToken);
                } else if (type == 3) {
                    presenterLoginV2.loginPresenterV2("application/x-www-form-urlencoded", phoneNumber, checkYZMModel.getData().getToken(), "", "",
                            "", "", "", "", "", "", "", deviceToken);
                }
            }
        } else {
            showToast("验证码输入错误，清空输入的验证码");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ERROR_REMIND, null, null));
        }
    }

    @Override
    public void CheckCodeFailure(String message) {
        showToast("验证码输入错误，清空输入的验证码");
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ERROR_REMIND, null, null));
    }

    @Override
    public void onSetSuccess(NoticeSettingModel model) {
        // Notice settings returned by getSettingList are kept by UserManagerV2. onSetFailure
        // ignores errors.
        UserManagerV2.getInstance().saveNoticeSet(model);
    }

    @Override
    public void onSetFailure(String message) {
    }


    @Override
    public void onLoginSuccessV2(LoginModel loginModel) {
        // On success it writes isInvalidToken=1, both tokens and the uid to preferences before
        // starting the follow-up requests.
        if (loginModel != null && loginModel.getErrcode() == 0) {
            final String accessToken = loginModel.getData().getAccess_token();
            final String uidStr = loginModel.getData().getUid();
            PrefsUtils.write(UP72Application.up72Application.getApplicationContext(), "isInvalidToken", 1);
            PrefsUtils.write(UP72Application.up72Application.getApplicationContext(), "refresh_token", loginModel.getData().getRefresh_token());
            PrefsUtils.write(UP72Application.up72Application.getApplicationContext(), "access_token", accessToken);
            PrefsUtils.write(UP72Application.up72Application.getApplicationContext(), "uid", uidStr);
            String versionName = SystemUtils.getVersionName(UP72Application.up72Application);
            UMengStatisticsUtils.eventUserCurrentVersion(versionName);
            // getUserInfo returns at once because its request runs on the io scheduler. The
            // notice-settings request is therefore issued without waiting for it.
            getUserInfo();
            // Credentials go as a cookie-style string, for example "access_token=abc;uid=7;".
            noticeListPresenter.getSettingList("access_token=" + accessToken + ";uid=" + uidStr + ";");
        } else {
            // A null model shows the network error text; a non-zero errcode shows the server's
            // errmsg.
            showToast(loginModel != null ? loginModel.getErrmsg() : getString(R.string.net_error_txt));
        }
    }

    @Override
    public void onUserError(String message) {
    }

    @Override
    public void onLoginSuccess(UserBigModel userBigModel) {
    }

    @Override
    public void onPasswordError(String message) {
    }

    @Override
    public void onValiCodeSuccess(UserModel userModel) {
    }
    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Loading is cancelled in onComplete or onError. The IM login callbacks can arrive after
        // that.
        showLoading();
        Task.javaTest(UserService.class)
                .userInfoV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showToast(e.getMessage());
                        cancelLoading();
                    }

                    @Override
                    public void onComplete() {
                        cancelLoading();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body. Its IOException is caught below and
                            // shown as the network error text.
                            final String str = responseBody.string();
                            //通过Gson来生产
                            UserV2Model userBigModel = new Gson().fromJson(str, UserV2Model.class);
                            if (userBigModel != null && userBigModel.getErrcode() == 0) {
                                UserManagerV2.getInstance().save(userBigModel);
                                //登录腾讯IM服务器
                                String identifier = String.valueOf(userBigModel.getData().getUid());
                                String userSig = GenerateTestUserSig.genTestUserSig(identifier);
                                TIMManager.getInstance().login(identifier, userSig,
                                        new TIMCallBack() {//回调接口
                                            @Override
                                            public void onSuccess() {
                                                // Only a successful IM login posts LoginEvent(true)
                                                // and calls onFinish(false). An IM error shows only
                                                // the network error text, and the user data saved
                                                // above stays saved.
                                                EventBus.getDefault().post(new LoginEvent(true));
                                                showToast("登录成功");
                                                if (finishLoginListener != null)
                                                    finishLoginListener.onFinish(false);
                                            }

                                            @Override
                                            public void onError(int code, String desc) {
                                                showToast(getResources().getString(R.string.net_error_txt));
                                            }
                                        });

                            } else {
                                showToast(getString(R.string.net_error_txt));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            showToast(getString(R.string.net_error_txt));
                        }
                    }
                });
    }
    /***
     * @param listener 设置监听
     */
    public void setOnSendSexListener(OnSendSexListener listener) {
        onSendSexListener = listener;
    }

    public void setFinishLoginListener(OnFinishLoginListener finishLoginListener) {
        this.finishLoginListener = finishLoginListener;
    }
    /**
     * @param phoneOri  用于请求的手机号
     * @param phone     用于显示的手机号
     * @param timeStamp 时间戳
     * @param count     登录方式，1、2 使用绑定数据，3 仅手机号
     */
    public void setPhone(String phoneOri, String phone, String timeStamp, int count) {
        // Must run before any code is resent or checked, since those requests use phoneNumber.
        // send_phone_tv must already be bound when phone is non-empty, because only ctvCode is
        // null-checked.
        type = count;
        this.timestamp = timeStamp;
        phoneNumber = phoneOri;
        // Only the display copy goes through DigitUtil.spacePhone; phoneOri is stored as given.
        if (!TextUtils.isEmpty(phone))
            send_phone_tv.setText(DigitUtil.spacePhone(phone));
        if (ctvCode != null) {
            //计时器启动
            ctvCode.start();
            ctvCode.setEnabled(false);
            // Puts the background back in its first state while the countdown runs. A resend
            // success instead reverses the transition.
            transition.resetTransition();
        }
    }
}
