/*
 * Screen for entering a six-character invite code, with a live length counter. initData reads the
 * saved access_token and uid into a cookie string and creates the presenter, which answers through
 * loading and the two invite callbacks. Back and save clicks pass through onClick to the
 * single-click aspect with a closure, and onClickBody then closes the screen or sends the code.
 */
package com.up72.sandan.ui.my.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.ui.my.InviteCodePresenter;
import com.up72.sandan.ui.my.UserInfoContract;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述:邀请
 */
public class InviteCodeActivity extends BaseActivity implements TextWatcher, UserInfoContract.InviteCodeView {
    //防重复点击切面所用的连接点
    private static JoinPoint.StaticPart onClickStaticPart;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.tvTextNumber)
    TextView tvTextNumber;
    private UserInfoContract.InviteCodePresenter presenter;
    private String access_token;
    private String uid;
    private String cookies;

    static {
        initJoinPoints();
    }

    /**
     * Builds the one static join point for onClick, which is reused on every click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("InviteCodeActivity.java", InviteCodeActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.activity.InviteCodeActivity",
                        "android.view.View", "view", "", "void"), 71);
    }

    @Override
    protected int getContentView() {
        return R.layout.act_input_invite_code;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        edit.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        access_token = PrefsUtils.read(this, "access_token", "");
        uid = PrefsUtils.read(this, "uid", "");
        cookies = "access_token=" + access_token + ";" + "uid=" + uid + ";";
        presenter = new InviteCodePresenter(this);
        // With this cap, a code passes the length check in onClickBody only when it has exactly
        // six characters.
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole current text, so three typed characters show 3/6.
        tvTextNumber.setText(s.length() + "/6");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void loading(boolean flag) {
        if (flag) {
            showLoading();
        } else {
            cancelLoading();
        }
    }

    //点击事件的实际处理,由切面闭包调用
    static final void onClickBody(InviteCodeActivity activity, View view, JoinPoint point) {
        // Static, so the activity comes in as an argument; presenter and cookies are read here but
        // are set only in initData.
        switch (view.getId()) {
            case R.id.ivBack:
                activity.finish();
                break;
            case R.id.tvSave:
                // A short code gets a toast; a full code is posted form-encoded with the cookie
                // string.
                if (activity.edit.getText().length() < 6) {
                    activity.showToast("请输入正确的邀请码");
                } else {
                    activity.presenter.inviteCode("application/x-www-form-urlencoded", activity.cookies,
                            activity.edit.getText().toString());
                }
                break;
        }
    }

    @OnClick({R.id.ivBack, R.id.tvSave})
    public void onClick(View view) {
        try {
            // Packs activity, view and join point in the order that the closure's run casts them
            // back.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new InviteCodeActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows anything from the aspect unchanged, checked exceptions included.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onInviteCodeSuccess(StateModel stateModel) {
        // Only errcode 0 toasts errmsg and closes the screen; a null model or any other code does
        // nothing here.
        if (stateModel != null && stateModel.getErrcode() == 0) {
            showToast(stateModel.getErrmsg());
            finish();
        }
    }

    @Override
    public void onInviteCodeFailure(String fail) {
        showToast(fail);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
