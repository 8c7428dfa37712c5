/*
 * Collects a phone number for binding and requests a verification code for it. afterText shows the
 * clear icon and fades in and enables the next button once 11 spaceless characters are typed.
 * Clicks go through SingleClickAspect's around advice before clickBody checks the number and the
 * network and then asks sendPresenterV2 to send the code. An accepted response is posted on
 * EventBus as a VERIFY_CODE_SUCCESS ClickEvent, and any other result shows a failure toast.
 */
package com.up72.sandan.ui.login.newest;

import android.graphics.drawable.TransitionDrawable;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.model.UserModel;
import com.up72.sandan.modeltest.ModelSendYZM;
import com.up72.sandan.ui.login.ValiCodeContract;
import com.up72.sandan.ui.login.ValiCodePresenter;
import com.up72.sandan.ui.login.newest.interfaces.OnErrorRemindListener;
import com.up72.sandan.ui.login.newest.interfaces.OnSendCodeSuccessListener;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.widget.SpaceEditText;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机号输入页面
 */
public class BindPhoneFragment extends BaseFragment implements ValiCodeContract.View, SpaceEditText.OnAfterTextListener {

    //join point of click(View), used by SingleClickAspect
    private static final JoinPoint.StaticPart CLICK_STATIC_PART;

    static {
        // Built once for the class so every click reuses this static part of the click(View) join
        // point; click only adds a per-call JoinPoint.
        Factory factory = new Factory("BindPhoneFragment.java", BindPhoneFragment.class);
        CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "click", "com.up72.sandan.ui.login.newest.BindPhoneFragment",
                        "android.view.View", "view", "", "void"), 76);
    }

    //账户（手机号）
    @BindView(R.id.et_username)
    SpaceEditText etUserName;
    @BindView(R.id.tvBtnNext)
    TextView tvBtnNext;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    /**
     * Cross-fade of the next button's background, taken in initView and null before it runs.
     */
    private TransitionDrawable background;
    /**
     * True while the background is in its forward state, so startTransition and reverseTransition
     * are only ever called in turn.
     */
    private boolean hasStart;
    private OnSendCodeSuccessListener listener;
    /**
     * Optional; clickBody calls it on a rejected number and skips it when null.
     */
    private OnErrorRemindListener errorRemindListener;

    //    获取验证码接口
    private ValiCodeContract.SendPresenterV2 sendPresenterV2;


    @Override
    protected int getContentView() {
        return R.layout.frag_bind_phone;
    }


    @Override
    protected void initView(View view) {
        // Needs tvBtnNext already bound; the cast throws ClassCastException if the layout gives
        // the button another drawable type.
        background = (TransitionDrawable) tvBtnNext.getBackground();
        // The limit counts raw characters including any spaces, while every check below uses
        // getTextWithoutSpace.
        etUserName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
    }

    @Override
    protected void initListener(View view) {
        etUserName.setListener(this);
    }

    @Override
    protected void initData(View view) {
        // sendPresenterV2 stays null until this runs, and clickBody uses it without a check.
        sendPresenterV2 = new ValiCodePresenter(this);
    }


    /**
     * Packs the fragment, view and join point into a closure and hands it to SingleClickAspect,
     * whose around advice decides whether clickBody runs; any Throwable is rethrown unchanged
     * through sneakyThrow.
     */
    @OnClick({R.id.tvBtnNext, R.id.iv_del})
    public void click(View view) {
        //点击事件经由SingleClickAspect处理后执行clickBody
        try {
            JoinPoint point = Factory.makeJP(CLICK_STATIC_PART, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new BindPhoneFragmentClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reached only through BindPhoneFragmentClickClosure.run; point is passed along but not read
     * here.
     */
    static final void clickBody(BindPhoneFragment fragment, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.tvBtnNext://获取验证码
                // Requires exactly 11 spaceless characters that StringUtils.isMobile also accepts;
                // a 10-character entry such as 1380013800 fails before isMobile is called.
                if (!(fragment.etUserName.getTextWithoutSpace().length() > 0 && fragment.etUserName.getTextWithoutSpace().length() == 11 && StringUtils.isMobile(fragment.etUserName.getTextWithoutSpace()))) {
                    fragment.showToast("请输入正确的手机号");
                    if (fragment.errorRemindListener != null) {
                        fragment.errorRemindListener.error();
                    }
                } else {
                    // With no network, no request is sent.
                    if (NetUtil.getNetWorkState(UP72Application.up72Application) == NetUtil.NETWORK_NONE) {
                        fragment.showToast(fragment.getString(R.string.net_error_txt));
                    } else {
                        fragment.sendPresenterV2.sendValiCode("application/x-www-form-urlencoded", "", "", fragment.etUserName.getTextWithoutSpace(), "1");
                    }
                }
                break;
            case R.id.iv_del:
                // If afterText then sees length 0, an active button is reversed, so clearing from
                // 11 digits does not leave it enabled.
                fragment.etUserName.setText("");
                break;

        }
    }

    /**
     * T is inferred as unchecked at the call site, so checked Throwables pass through unwrapped;
     * the method never returns, and its RuntimeException return type only allows throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    @Override
    public void onValiCodeSuccessV2(ModelSendYZM modelSendYZM) {

        // Only errcode 0 counts as sent; a null model or any other code shows the failure toast.
        if (modelSendYZM != null && modelSendYZM.getErrcode() == 0) {

            // phone holds the response timestamp as text, not a number.
            String phone = "" + modelSendYZM.getTimestamp();
            // Puts the typed number in the third slot and null in the second, whereas
            // InputPhoneFragment fills both.
            ClickEvent clickEvent = new ClickEvent(ClickEvent.Type.VERIFY_CODE_SUCCESS, null, etUserName.getTextWithoutSpace(), phone, 3);
            EventBus.getDefault().post(clickEvent);

        } else {
            showToast("发送失败");
        }
    }


    @Override
    public void onValiCodeSuccess(UserModel userModel) {
    }

    @Override
    public void onValiCodeFailure(String message) {
        showToast("发送失败");
    }


    public void setListener(OnSendCodeSuccessListener listener) {
        this.listener = listener;
    }

    public void setErrorRemindListener(OnErrorRemindListener errorRemindListener) {
        this.errorRemindListener = errorRemindListener;
    }


    /**
     * Registered on etUserName in initListener. The button turns on at exactly 11 characters and
     * off only at 0 or 10: typing the 11th digit starts a 100 ms fade and enables it, and deleting
     * back to 10 reverses both.
     */
    @Override
    public void afterText() {
        if (etUserName.getTextWithoutSpace().length() > 0) {
            iv_del.setVisibility(View.VISIBLE);
        } else {
            iv_del.setVisibility(View.INVISIBLE);
        }

        if (etUserName.getTextWithoutSpace().length() == 11 && !hasStart) {
            hasStart = true;
            background.startTransition(100);
            tvBtnNext.setEnabled(true);
        } else if (hasStart && (etUserName.getTextWithoutSpace().length() == 0 || etUserName.getTextWithoutSpace().length() == 10)) {
            hasStart = false;
            background.reverseTransition(100);
            tvBtnNext.setEnabled(false);
        }
    }

    private int loginType;

    public void setData(int type) {
        this.loginType = type;
    }
}
