/*
 * Phone entry screen that requests a verification code and can switch to a bind-number mode.
 * afterText drives the clear icon and the next button's fade and enabled state. Clicks pass
 * through SingleClickAspect into clickBody, which either checks the number and the network and
 * calls the presenter, opens an agreement page, or hands off to onceLoginListener. A sent code is
 * posted on EventBus as VERIFY_CODE_SUCCESS and an invalid number as ERROR_REMIND. setTitleData
 * and setBackTitleData switch the heading, reminder and agreement row between the two modes.
 */
package com.up72.sandan.ui.login.newest;

import android.graphics.drawable.TransitionDrawable;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.model.UserModel;
import com.up72.sandan.modeltest.ModelSendYZM;
import com.up72.sandan.ui.login.ValiCodeContract;
import com.up72.sandan.ui.login.ValiCodePresenter;
import com.up72.sandan.ui.login.newest.interfaces.OnSendOnceLoginListener;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.widget.SpaceEditText;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 手机号输入页面
 */
public class InputPhoneFragment extends BaseFragment implements ValiCodeContract.View, SpaceEditText.OnAfterTextListener {

    //join point of click(View), used by SingleClickAspect
    private static final JoinPoint.StaticPart CLICK_STATIC_PART;

    static {
        // Made once for the class; each click adds only a per-call JoinPoint on top of this static
        // part.
        Factory factory = new Factory("InputPhoneFragment.java", InputPhoneFragment.class);
        CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "click", "com.up72.sandan.ui.login.newest.InputPhoneFragment",
                        "android.view.View", "view", "", "void"), 86);
    }

    //账户（手机号）
    @BindView(R.id.et_username)
    SpaceEditText etUserName;
    @BindView(R.id.tvBtnNext)
    TextView tvBtnNext;
    @BindView(R.id.iv_del)
    ImageView iv_del;

    @BindView(R.id.phone_tv)
    TextView phone_tv;

    @BindView(R.id.tvRemind)
    TextView tvRemind;

    @BindView(R.id.agreementLayout)
    LinearLayout agreementLayout;


    private TransitionDrawable background;
    /**
     * Tracks whether the background fade is in its forward state, so start and reverse are called
     * in turn.
     */
    private boolean hasStart;

    /**
     * Optional; once_login_btn clicks do nothing while it is null.
     */
    private OnSendOnceLoginListener onceLoginListener;
    //    获取验证码接口
    private ValiCodeContract.SendPresenterV2 sendPresenterV2;

    @Override
    protected int getContentView() {
        return R.layout.frag_input_phone;
    }


    @Override
    protected void initView(View view) {
        background = (TransitionDrawable) tvBtnNext.getBackground();
        // The limit applies to raw text including any spaces, whereas validation counts
        // getTextWithoutSpace.
        etUserName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
    }

    @Override
    protected void initListener(View view) {
        etUserName.setListener(this);
    }

    @Override
    protected void initData(View view) {
        // sendPresenterV2 is null until this runs, and clickBody calls it without a null check.
        sendPresenterV2 = new ValiCodePresenter(this);
    }


    /**
     * All five views share this handler. The work is wrapped in a closure for SingleClickAspect's
     * around advice, which decides whether clickBody runs, and any Throwable is rethrown unchanged
     * via sneakyThrow.
     */
    @OnClick({R.id.tvBtnNext, R.id.iv_del, R.id.tvUserAgreement, R.id.tvPrivacyClause, R.id.once_login_btn})
    public void click(View view) {
        //点击事件经由SingleClickAspect处理后执行clickBody
        try {
            JoinPoint point = Factory.makeJP(CLICK_STATIC_PART, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new InputPhoneFragmentClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void clickBody(InputPhoneFragment fragment, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.tvBtnNext://获取验证码
                // Only the length is checked, exactly 11 spaceless characters, with no isMobile
                // call as in BindPhoneFragment; 10 characters fails.
                if (!(fragment.etUserName.getTextWithoutSpace().length() > 0 && fragment.etUserName.getTextWithoutSpace().length() == 11)) {
                    fragment.showToast("请输入正确的手机号");
                    // The error goes out as an EventBus event instead of a listener call, so any
                    // ERROR_REMIND subscriber can react.
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ERROR_REMIND, null, null));
                } else {
                    // With no network, no request is sent.
                    if (NetUtil.getNetWorkState(UP72Application.up72Application) == NetUtil.NETWORK_NONE) {
                        fragment.showToast(fragment.getString(R.string.net_error_txt));
                    } else {
                        // The spaceless number is sent; the other arguments are the same fixed
                        // values on every request.
                        fragment.sendPresenterV2.sendValiCode("application/x-www-form-urlencoded", "", "", fragment.etUserName.getTextWithoutSpace(), "1");
                    }
                }
                break;
            case R.id.iv_del:
                fragment.etUserName.setText("");
                break;

            case R.id.tvUserAgreement:
                // Both agreement views open a fixed page in a web view through RouteManager.
                RouteManager.getInstance().toWebView(fragment.getActivity(), "http://app.example/agreement/agreement");
                break;
            case R.id.tvPrivacyClause:
                RouteManager.getInstance().toWebView(fragment.getActivity(), "http://app.example/agreement/privacy");
                break;
            case R.id.once_login_btn:
                if (fragment.onceLoginListener != null)
                    fragment.onceLoginListener.sendOnceLogin();
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    @Override
    public void onValiCodeSuccessV2(ModelSendYZM modelSendYZM) {

        // Unlike BindPhoneFragment, success also needs a non-null data payload, because its phone
        // is read below.
        if (modelSendYZM != null && modelSendYZM.getErrcode() == 0 && modelSendYZM.getData() != null) {
            // phone holds the response timestamp as text, not a number.
            String phone = "" + modelSendYZM.getTimestamp();
            // Carries both the typed number and the phone returned in the response data.
            ClickEvent clickEvent = new ClickEvent(ClickEvent.Type.VERIFY_CODE_SUCCESS, etUserName.getTextWithoutSpace(), modelSendYZM.getData().getPhone(), phone, 3);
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
        // The server message is dropped, so every failure shows the same toast.
        showToast("发送失败");
    }

    /**
     * Registered on etUserName in initListener. The icon shows while any text remains. The button
     * fades on and is enabled at exactly 11 characters and reverses only at 0 or 10, so deleting
     * from 11 to 10 turns it off and reaching 11 again turns it back on.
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

    /**
     * Bind-number mode: bind title, reminder shown, agreement row removed from the layout. The
     * views must be bound, so call this only between binding and unbind.
     */
    void setTitleData() {
        phone_tv.setText("绑定手机号码");
        tvRemind.setVisibility(View.VISIBLE);
        agreementLayout.setVisibility(View.GONE);
    }

    /**
     * Back to plain entry mode: default title, reminder hidden, agreement row shown again.
     */
    void setBackTitleData() {
        phone_tv.setText("输入手机号");
        tvRemind.setVisibility(View.GONE);
        agreementLayout.setVisibility(View.VISIBLE);
    }

    void setOnceLoginListener(OnSendOnceLoginListener onceLoginListener) {
        this.onceLoginListener = onceLoginListener;
    }

}
