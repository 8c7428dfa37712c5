/*
 * Runs the screen where the user types the verification code sent to phoneNumber, and turns a
 * correct code into either sign-up or a full login. When all digits are entered,
 * checkCodePresenter checks the code, and CheckCodekSuccess branches on the server's type. An
 * unregistered user goes to the select-sex route with the returned token. A registered user is
 * logged in through presenterLoginV2, and onLoginSuccessV2 then stores the tokens, loads notice
 * settings and calls getUserInfo, whose TIM login posts LoginEvent and opens the main screen.
 * Clicks pass through SingleClickAspect before clickBody runs.
 */
package com.up72.sandan.ui.login;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.up72.library.utils.PrefsUtils;
import com.up72.library.widget.CountdownTextView;
import com.up72.sandan.GenerateTestUserSig;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.LoginEvent;
import com.up72.sandan.event.RegisterEvent;
import com.up72.sandan.manager.RouteManager;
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
import com.up72.sandan.ui.my.UserService;
import com.up72.sandan.ui.my.activity.ActNoticeContract;
import com.up72.sandan.ui.my.activity.ActNoticePresenter;
import com.up72.sandan.ui.my.activity.CheckCodeContract;
import com.up72.sandan.ui.my.activity.CheckCodePresenter;
import com.up72.sandan.utils.UMengStatisticsUtils;
import com.up72.sandan.utils.update.UpdateManager;
import com.up72.sandan.widget.PasswordInputView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YzmActivity extends BaseActivity implements CountdownTextView.StatesClick, LoginContract.View,
        CheckCodeContract.View, ValiCodeContract.View, ActNoticeContract.View, PasswordInputView.OnPasswordCompleteListener {

    //点击方法的连接点，交给防重复点击切面处理
    private static JoinPoint.StaticPart clickJoinPoint;

    @BindView(R.id.iv_back)
    ImageView ivBack;//返回
    @BindView(R.id.et_password)
    PasswordInputView et_password;//验证码
    @BindView(R.id.ctvCode)
    CountdownTextView ctvCode;//验证码
    private ValiCodeContract.SendPresenterV2 sendPresenterV2;//验证码业务处理
    private LoginContract.PresenterLoginV2 presenterLoginV2;//登录
    private ActNoticePresenter noticeListPresenter;//获取通知设置列表
    private String phoneNumber = "";//电话号
    /**
     * Starts from the intent extra (default 0), but CheckCodekSuccess overwrites it with the type
     * the server returns.
     */
    private int logintype;//登录状态 0 未注册  1 已注册
    /**
     * Chooses the login request in CheckCodekSuccess: 1 and 2 send the stored bind data, 3 sends
     * empty bind fields, and any other value sends nothing.
     */
    private int type;//登录方式
    /**
     * Passed unchanged to the select-sex route for unregistered users.
     */
    private String timestamp;

    /**
     * Checks the entered code; its results come back in CheckCodekSuccess or CheckCodeFailure.
     */
    private CheckCodeContract.CheckCodePresenter checkCodePresenter;

    static {
        initJoinPoints();
    }

    /**
     * Describes the public void click(View view) method once, so each click only needs
     * Factory.makeJP with the activity and view.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("YzmActivity.java", YzmActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "click", "com.up72.sandan.ui.login.YzmActivity", "android.view.View", "view",
                        "", "void"), 120);
    }


    @Override
    protected int getContentView() {
        return R.layout.yzm_act;
    }

    @Override
    protected void initView() {
        // Starts the resend countdown as soon as the screen is shown; after that, only a
        // successful resend in onValiCodeSuccessV2 restarts it.
        ctvCode.start();
    }

    @Override
    protected void initListener() {
        setStatusBar();
        ctvCode.setStatesClick(this);
        et_password.setOnCompleteListener(this);
    }

    @Override
    protected void initData() {
        // Defaults are logintype 0 and type 3, which is the plain phone-login branch;
        // getStringExtra returns null when an extra is absent, replacing the "" default of
        // phoneNumber.
        logintype = getIntent().getIntExtra("logintype", 0);
        timestamp = getIntent().getStringExtra("timestamp");
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        type = getIntent().getIntExtra("type", 3);
        sendPresenterV2 = new ValiCodePresenter(this);
        presenterLoginV2 = new LoginPresenter(this, null, this);
        noticeListPresenter = new ActNoticePresenter(this);
        checkCodePresenter = new CheckCodePresenter(this);

        // Opens the keyboard on the code field as soon as the data is read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
            showSoftInput();
        }
    }

    /**
     * Does not run the click logic itself: it packs the activity, view and join point into a
     * closure and hands it to SingleClickAspect's around advice, which decides whether clickBody
     * runs.
     */
    @OnClick({R.id.ctvCode, R.id.iv_back})
    public void click(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new YzmActivityClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any Throwable from the advice escape unchanged; rethrow always throws, so the
            // outer throw is never reached.
            throw rethrow(throwable);
        }
    }

    //点击的实际处理，由切面放行后调用
    static void clickBody(YzmActivity activity, View v, JoinPoint point) {
        // The countdown view asks for a new code for the same phoneNumber, and the back arrow
        // closes the screen; any other id is ignored.
        switch (v.getId()) {
            case R.id.ctvCode://重新发送
                activity.sendPresenterV2.sendValiCode("application/x-www-form-urlencoded", "", "", activity.phoneNumber, "1");
                break;
            case R.id.iv_back:
                activity.finish();
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void loading(boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            cancelLoading();
        }
    }



    //设置状态栏
    private void setStatusBar() {
        // Reuses the immersionBar field if it already exists, and creates it only on first use.
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.statusBarDarkFont(false);
        // Positions the back arrow with respect to the transparent status bar so it stays
        // reachable.
        immersionBar.titleBar(ivBack, false).transparentBar().init();
    }

    //显示软键盘
    private void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Makes the code field focusable and focused so typed digits go into it.
        imm.showSoftInput(et_password, 0);
        et_password.setFocusable(true);
        et_password.setFocusableInTouchMode(true);
        et_password.requestFocus();
    }

    //隐藏软键盘
    public void hideSoftInput() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Skips hiding when the input service is not available.
            if (imm != null) {
                imm.hideSoftInputFromWindow(et_password.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onComplete(String value) {
        hideSoftInput();
        checkCodePresenter.checkCode("application/x-www-form-urlencoded", "", phoneNumber, et_password.getPasswordString(), "1");
    }

    //============================验证码回调==========================================


    @Override
    public void onValiCodeSuccess(UserModel userModel) {

    }

    @Override
    public void onValiCodeFailure(String fault) {
        showToast(fault);
    }

    @Override
    public void onValiCodeSuccessV2(ModelSendYZM userModel) {
        // Restarts the countdown only when errcode is 0, the view is still bound, the API level is
        // at least 17 (isDestroyed needs it) and the activity is alive; a nonzero errcode is
        // ignored without a message.
        if (userModel != null) {
            if (userModel.getErrcode() == 0) {
                if (ctvCode != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {//4.2以上
                        if (!this.isDestroyed()) {
                            //开始倒计时
                            ctvCode.start();
                            ctvCode.setBackgroundResource(R.drawable.bg_btn_login_no);//背景色
                        }
                    }
                }
            }
        }
    }

    //倒计时结束
    @Override
    public void endTime() {
        // Switches from the bg_btn_login_no background used during the countdown back to
        // shape_gradient.
        ctvCode.setBackgroundResource(R.drawable.shape_gradient);//背景色
    }

    @Override
    public void CheckCodekSuccess(CheckYZMModel model) {
        // A null model or a nonzero errcode shows the failure toast; with errcode 0, a type other
        // than 0 or 1 does nothing.
        if (model != null && model.getErrcode() == 0) {
            logintype = model.getData().getType();//登录状态（0 未注册）（1 已注册）
            if (logintype == 0) {   //用户未注册 跳转设置性别页面
                RouteManager.getInstance().toSelectSex(this, phoneNumber, model.getData().getToken(), timestamp);

            } else if (logintype == 1) {  //用户已注册
                // Both values default to ""; BIND_DATA is parsed as JSON only when non-empty, so
                // bindModel stays null when nothing is stored.
                String deviceToken = PrefsUtils.read(this,"deviceToken","");
                String bindData =  PrefsUtils.read(this,"BIND_DATA","");
                BindModel bindModel = null;
                if(!TextUtils.isEmpty(bindData)){
                    bindModel = new Gson().fromJson(bindData,BindModel.class);
                }
                // For type 1 or 2, a null bindModel means no login request is sent; for example,
                // type 2 with empty BIND_DATA leaves the user on this screen.
                if(type == 1){
                    if(bindModel != null){
                        presenterLoginV2.loginPresenterV2("application/x-www-form-urlencoded", phoneNumber, model.getData().getToken(), bindModel.getBindType(), bindModel.getOpenid(), bindModel.getName(), bindModel.getGender(), bindModel.getProvince(), bindModel.getCity(), bindModel.getCountry(), bindModel.getIconurl(), bindModel.getUnionid(),deviceToken);
                    }
                }else if (type == 2){
                    if(bindModel != null){
                        presenterLoginV2.loginPresenterV2("application/x-www-form-urlencoded", phoneNumber, model.getData().getToken(), bindModel.getBindType(), bindModel.getOpenid(), bindModel.getName(), bindModel.getGender(), bindModel.getProvince(), bindModel.getCity(), bindModel.getCountry(), bindModel.getIconurl(), bindModel.getUnionid(),deviceToken);
                    }
                }else if (type == 3){
                    // Plain phone login sends the same request with all eleven bind fields empty
                    // and only the phone, token and device token filled.
                    presenterLoginV2.loginPresenterV2("application/x-www-form-urlencoded", phoneNumber, model.getData().getToken(),"","","", "", "", "", "", "", "",deviceToken);
                }
            }
        } else {
            showToast("验证码校验失败");
        }
    }

    @Override
    public void CheckCodeFailure(String errmsg) {
        showToast(errmsg);
    }

    //=======================登录==========================
    @Override
    public void onLoginSuccessV2(LoginModel loginModel) {
        // With errcode 0, stores the tokens and uid, then starts two requests whose cookie string
        // is built the same way: accessToken "abc" and uid "42" give "access_token=abc;uid=42;".
        if (loginModel != null && loginModel.getErrcode() == 0) {
            String accessToken = loginModel.getData().getAccess_token();//accessToken
            String uid = loginModel.getData().getUid();//uid
            int invalidToken = 1;
            // This flag is written through the application context, while the tokens are written
            // through the activity.
            PrefsUtils.write(UP72Application.up72Application.getApplicationContext(), "isInvalidToken", invalidToken);
            PrefsUtils.write(this, "refresh_token", loginModel.getData().getRefresh_token());//refresh_token
            PrefsUtils.write(this, "access_token", accessToken);//accessToken
            PrefsUtils.write(this, "uid", uid);//uid
            UMengStatisticsUtils.eventUserCurrentVersion(UpdateManager.getVersionName(UP72Application.up72Application));//友盟记录版本
            getUserInfo("access_token=" + accessToken + ";uid=" + uid + ";");//登录获取用户信息
            //获取通知设置
            noticeListPresenter.getSettingList("access_token=" + accessToken + ";uid=" + uid + ";");
        }else {
            // A null model shows the generic network-error text; otherwise the server's errmsg is
            // shown.
            showToast(loginModel != null ? loginModel.getErrmsg() : getResources().getString(R.string.net_error_txt));
        }
    }

    @Override
    public void onSetSuccess(NoticeSettingModel noticeSettingModel) {
        // Only a success is stored; onSetFailure leaves the saved settings unchanged.
        UserManagerV2.getInstance().saveNoticeSet(noticeSettingModel);//保存设置
    }

    @Override
    public void onSetFailure(String errmsg) {

    }

    //请求用户数据
    private void getUserInfo(String cookie) {
        // Shows loading, runs userInfoV2 on the io scheduler and delivers the result on the main
        // thread; onComplete or onError hides the loading again.
        showLoading();
        Task.javaTest(UserService.class).userInfoV2().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody body) {
                try {
                    // string() reads the whole body and may throw IOException, which is caught
                    // below and shown as a network error.
                    String str = body.string();
                    UserV2Model userV2Model = new Gson().fromJson(str, UserV2Model.class);
                    if (userV2Model != null) {
                        if (userV2Model.getErrcode() == 0) {
                            // The user is saved before the TIM login, so it stays saved even if
                            // that login fails.
                            UserManagerV2.getInstance().save(userV2Model);//保存登录用户信息
                            String userId = String.valueOf(userV2Model.getData().getUid());
                            // The IM signature is derived from the uid returned by the server, not
                            // from the uid stored at login.
                            final String userSig = GenerateTestUserSig.genTestUserSig(userId);

                            // Only onSuccess leaves the screen; onError shows a toast and keeps
                            // the user here.
                            TIMManager.getInstance().login(
                                    userId, userSig, new TIMCallBack() {
                                        @Override
                                        public void onError(int code, String desc) {
                                            showToast(getResources().getString(R.string.net_error_txt));

                                        }

                                        @Override
                                        public void onSuccess() {
                                            // Broadcasts the login before opening the main screen
                                            // and closing this one.
                                            EventBus.getDefault().post(new LoginEvent(true));
                                            showToast("登录成功");
                                            RouteManager.getInstance().toMain(YzmActivity.this);
                                            finish();
                                        }
                                    });
                        } else {
                            showToast(getResources().getString(R.string.net_error_txt));
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    showToast(getResources().getString(R.string.net_error_txt));
                }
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
        });
    }

    @Override
    public void onLoginFailure(String errmsg) {
        showToast(errmsg);
    }


    @Override
    public void onUserError(String error) {
    }

    @Override
    public void onPasswordError(String error) {

    }

    @Override
    public void onLoginSuccess(UserBigModel userBigModel) {

    }

    //注册
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterEvent(RegisterEvent event) {
        if(event.isRegister){
            finish();
        }
    }
}
