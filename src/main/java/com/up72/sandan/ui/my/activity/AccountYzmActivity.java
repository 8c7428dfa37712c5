/*
 * Screen where the user types the SMS verification code while binding a phone number. On data
 * setup it requests a code for the phone number passed in the intent, masks that number for
 * display and opens the soft keyboard on the code input. The resend control counts down while
 * disabled and is enabled again when endTime fires. Clicks on it or on back pass through the
 * SingleClickAspect advice and ClickClosure before reaching clickBody. When the input reports
 * completion, the code is checked with the stored access_token and uid, and a successful check
 * routes on with the returned token.
 */
package com.up72.sandan.ui.my.activity;

import android.content.Context;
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
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.model.UserBigModel;
import com.up72.sandan.model.UserModel;
import com.up72.sandan.modeltest.CheckYZMModel;
import com.up72.sandan.modeltest.LoginModel;
import com.up72.sandan.modeltest.ModelSendYZM;
import com.up72.sandan.ui.login.LoginContract;
import com.up72.sandan.ui.login.ValiCodeContract;
import com.up72.sandan.ui.login.ValiCodePresenter;
import com.up72.sandan.widget.PasswordInputView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 绑定手机号----输入验证码
 */
public class AccountYzmActivity extends BaseActivity  implements CountdownTextView.StatesClick,LoginContract.View , ValiCodeContract.View ,CheckCodeContract.View,PasswordInputView.OnPasswordCompleteListener {

    //click 方法的连接点信息
    private static JoinPoint.StaticPart clickStaticPart;

    static {
        // Builds clickStaticPart once when the class loads, so every call to click can make its
        // join point from it.
        preClinit();
    }

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ctvCode)
    CountdownTextView ctvCode;
    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.et_password)
    PasswordInputView et_password;

    private TransitionDrawable transition;

    /**
     * Holds the last completed code read from et_password in onComplete.
     */
    private String captcha;

    //一个发送验证码，一个校验验证码
    private ValiCodeContract.SendPresenterV2 sendPresenterV2;
    private CheckCodeContract.CheckCodePresenter checkCodePresenter;
    private String phoneNumber = "";

    /**
     * Read from preferences in initData with empty-string defaults, then sent with the code check
     * in onComplete.
     */
    private String access_token;
    private String uid;

    /**
     * Describes click as a public method of this class that takes one View named view and returns
     * void; the join point made in click carries this description to the aspect.
     */
    private static void preClinit() {
        Factory factory = new Factory("AccountYzmActivity.java", AccountYzmActivity.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "click", "com.up72.sandan.ui.my.activity.AccountYzmActivity",
                        "android.view.View", "view", "", "void"), 113);
    }

    @Override
    protected int getContentView() {
        return R.layout.account_yzm_act;
    }

    @Override
    protected void initView() {
        // Expects the layout to give ctvCode a TransitionDrawable background, or the cast fails.
        // resetTransition shows its first layer while the countdown runs, and endTime animates to
        // the second layer once a new code may be requested.
        transition = (TransitionDrawable) ctvCode.getBackground();
        setStatusBar();
        ctvCode.start();
        //在规定时间段内不能再次获取本地短信验证码
        ctvCode.setEnabled(false);

        //回到最初
        transition.resetTransition();
    }

    @Override
    protected void initListener() {
        ctvCode.setStatesClick(this);
        //监听为输入完成
        et_password.setOnCompleteListener(this);
    }

    @Override
    protected void initData() {
        // The caller must supply the phoneNumber extra; it is used for the first send, for resends
        // in clickBody and for the check in onComplete.
        phoneNumber = getIntent().getStringExtra("phoneNumber");

        checkCodePresenter = new CheckCodePresenter(this);
        sendPresenterV2 = new ValiCodePresenter(this);

        access_token = PrefsUtils.read(this,"access_token","");
        uid = PrefsUtils.read(this,"uid","");

        // Requests the first code at once; a successful reply in onValiCodeSuccessV2 restarts the
        // countdown.
        sendPresenterV2.sendValiCode("application/x-www-form-urlencoded", "", "", phoneNumber,"2");

        // Only an 11-character number is masked, keeping the first three and last four characters,
        // e.g. 12345678901 becomes 123****8901; any other length leaves the layout's text
        // unchanged.
        if (phoneNumber.length() == 11){
            tvPhoneNumber.setText(String.format("%s****%s",
                    phoneNumber.substring(0,3),phoneNumber.substring(phoneNumber.length() -4)));
        }
        showSoftInput();
    }

    /**
     * 设置沉浸式状态栏
     */
    private void setStatusBar() {
        // Reuses an existing immersionBar so repeated calls do not create a second instance.
        if (null == immersionBar) {
            immersionBar = ImmersionBar.with(this);
        }
        //状态栏字体不使用深色
        immersionBar.statusBarDarkFont(false);
        // titleBar on ivBack keeps the back icon clear of the transparent status bar.
        immersionBar.titleBar(ivBack,false).transparentBar().init();
    }


    /**
     * Does the real click handling once the aspect lets the call proceed; joinPoint is not used
     * here. Back closes the screen, the resend control asks for a new code for the same number,
     * and any other id is ignored.
     */
    static final void clickBody(AccountYzmActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.ivBack:
                activity.finish();
                break;
            case R.id.ctvCode:
                activity.sendPresenterV2.sendValiCode("application/x-www-form-urlencoded", "", "", activity.phoneNumber,"2");
                break;
        }
    }

    //点击交给 SingleClickAspect 处理
    @OnClick({R.id.ctvCode, R.id.ivBack})
    public void click(View view) {
        try {
            // Wraps the call as a join point and hands it, with the arguments packed for
            // ClickClosure, to the around advice of SingleClickAspect, which decides whether
            // clickBody runs.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked ones included, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }


    @Override
    public void onClickEvent(ClickEvent event) {
        super.onClickEvent(event);

        // An EDIT_PHONE_NUMBER event closes this screen so the user returns to change the number;
        // other events get only the base handling.
        if (event.type == ClickEvent.Type.EDIT_PHONE_NUMBER)//修改手机号
        {
            finish();
        }
    }

    /**
     * 密码输入的View，调用软键盘
     */
    private void showSoftInput() {
        et_password.setFocusable(true);
        et_password.setFocusableInTouchMode(true);
        et_password.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) et_password.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et_password, 0);
        // Puts the cursor at the start of the input once it has focus.
        et_password.setSelection(0);
    }

    @Override
    public void onLoginSuccess(UserBigModel userModel) {

    }


    @Override
    public void onLoginSuccessV2(LoginModel userModel) {

    }

    @Override
    public void onLoginFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void onUserError(String msg) {

    }

    @Override
    public void onPasswordError(String msg) {

    }

    @Override
    public void onValiCodeSuccess(UserModel data) {

    }

    @Override
    public void onValiCodeSuccessV2(ModelSendYZM data) {
        // Errcode 0 means the code was sent, so the background is reset and the countdown restarts
        // with the control disabled. A nonzero errcode shows the server message, and a null reply
        // does nothing.
        if (data != null && data.getErrcode() == 0 ){
            //回到最初
            transition.resetTransition();
            ctvCode.setEnabled(false);
            ctvCode.start();
        }else if (data != null){
            showToast(data.getErrmsg());
        }
    }

    @Override
    public void onValiCodeFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void CheckCodekSuccess(CheckYZMModel model) {
        // On errcode 0 the token in the reply's data is passed to the bind-phone route; a nonzero
        // errcode shows the message, and a null reply is ignored.
        if (model !=null && model.getErrcode() == 0 ){
            String msg = model.getData().getToken();
            RouteManager.getInstance().toBindPhone(this,msg);
        }else if (model !=null ){
            showToast(model.getErrmsg());
        }
    }

    @Override
    public void CheckCodeFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void endTime() {
        // Called when the countdown ends: fades the background to its second layer over 100 ms and
        // enables the control again so clickBody can resend.
        transition.startTransition(100);
        ctvCode.setEnabled(true);//可再次获取验证码
    }


    @Override
    public void onComplete(String content) {
        // Reads the code from the view instead of using content. The check sends the stored values
        // joined as "access_token=...;uid=...;" together with the phone number and the code.
        captcha = et_password.getPasswordString();
        checkCodePresenter.checkCode("application/x-www-form-urlencoded", "access_token="+access_token+
                ";uid="+uid+";", phoneNumber, captcha,"2");
    }

    @Override
    public void loading(boolean isShow) {
        // Presenters toggle the shared loading indicator through this callback.
        if (isShow){
            showLoading();
        } else{
            cancelLoading();
        }
    }

    /**
     * Throws any Throwable without declaring it, because after erasure the cast to T is unchecked
     * and checked exceptions get past the compiler. The RuntimeException return type only lets
     * callers write throw sneakyThrow(...); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
