/*
 * Phone-number entry screen that requests a verification code. The field is capped at 11
 * characters, and Next is enabled only at exactly 11. On Next, the trimmed number must have 11
 * characters and the agreement box must be ticked before ValiCodePresenter is asked to send the
 * code. A send with errcode 0 routes to the code-entry screen with the number, the type and openId
 * from the launching intent, and the server timestamp. Clicks pass through SingleClickAspect, and
 * a login event closes the screen.
 */
package com.up72.sandan.ui.login;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.LoginEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.model.UserModel;
import com.up72.sandan.modeltest.ModelSendYZM;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InputMobileActivity extends BaseActivity implements TextWatcher, ValiCodeContract.View {
    /**
     * Built once in the static block and reused by every click.
     */
    private static JoinPoint.StaticPart clickStaticPart;
    @BindView(R.id.tvBtnNext)
    TextView tvBtnNext;
    @BindView(R.id.et_user_phone)
    EditText et_user_phone;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cb)
    CheckBox cb;
    /**
     * Created in initData, so it must exist before Next can be tapped.
     */
    private ValiCodeContract.SendPresenterV2 sendPresenterV2;
    /**
     * Defaults to 0 when the launching intent has no "type" extra, and is passed unchanged to the
     * next screen.
     */
    private int type;
    private String openId;

    static {
        initStaticParts();
    }

    /**
     * 初始化 SingleClickAspect 使用的点击连接点
     */
    private static void initStaticParts() {
        Factory factory = new Factory("InputMobileActivity.java", InputMobileActivity.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "click", "com.up72.sandan.ui.login.InputMobileActivity", "android.view.View",
                        "view", "", "void"), 68);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_input_mobile;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        et_user_phone.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        sendPresenterV2 = new ValiCodePresenter(this);
        //限制edittext只能输入11位
        et_user_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        type = getIntent().getIntExtra("type", 0);
        openId = getIntent().getStringExtra("openId");
    }

    @OnClick({R.id.iv_back, R.id.tvBtnNext})
    public void click(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The array order must match what InputMobileActivityAjcClosure1.run unpacks.
            Object[] state = {this, view, point};
            // 交给 SingleClickAspect 做防重复点击处理
            aspect.aroundJoinPoint(new InputMobileActivityAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows the aspect's or handler's Throwable unwrapped; sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    static final void handleClick(InputMobileActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.tvBtnNext:
                // Checks the trimmed text. "1380000000 " has 11 characters and enables the button,
                // but it trims to 10 and gets the error toast.
                if (activity.et_user_phone.getText().toString().trim().length() > 0 && activity.et_user_phone.getText().toString().trim().length() == 11) {
                    //发送验证码
                    if (activity.cb.isChecked()) {
                        // The arguments are a content type, two empty strings, the trimmed number
                        // and "1". The result returns through onValiCodeSuccessV2 or
                        // onValiCodeFailure.
                        activity.sendPresenterV2.sendValiCode("application/x-www-form-urlencoded", "", "", activity.et_user_phone.getText().toString().trim(), "1");
                    } else {
                        activity.showToast("请阅读并同意用户协议");
                    }
                } else {
                    activity.showToast("请输入正确的手机号");
                }
                break;
        }
    }

    @Override
    public void onValiCodeSuccess(UserModel entity) {

    }

    //发送验证码成功回调
    @Override
    public void onValiCodeSuccessV2(ModelSendYZM entity) {
        // Only errcode 0 means a code was sent; anything else says the send failed.
        if (entity != null && entity.getErrcode() == 0) {
            // The numeric timestamp becomes a string so it can be passed to the code-entry screen.
            String timestamp = entity.getTimestamp()+"";
            entity.getData().getType();
            RouteManager.getInstance().toYzm(this,et_user_phone.getText().toString().trim(),
                    this.type,openId,timestamp);
        } else {
            showToast("发送失败");
        }
    }

    //失败回调
    @Override
    public void onValiCodeFailure(String error) {
        // Shows the presenter's error text as is.
        showToast(error);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the raw length, spaces included, so the enabled state can differ from the trimmed
        // check made on click.
        if (s.length() == 11) {
            tvBtnNext.setBackgroundResource(R.drawable.shape_gradient);
            tvBtnNext.setEnabled(true);
        } else {
            tvBtnNext.setBackgroundResource(R.drawable.bg_btn_login_no);
            tvBtnNext.setEnabled(false);
        }
    }


    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onLoginEvent(LoginEvent loginEvent) {
        // Keeps the base class handling, then closes this screen once the user is logged in.
        super.onLoginEvent(loginEvent);
        if (loginEvent.isLogin) {
            finish();
        }

    }

    /**
     * T is inferred as RuntimeException, so checked exceptions pass through undeclared; the method
     * always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
