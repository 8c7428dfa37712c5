/*
 * Shows the logged-in user's masked phone number and whether QQ and WeChat accounts are linked,
 * and lets the user link or unlink them. initView creates the share API and the unlink dialog, and
 * initData fills the labels and creates the presenter, so both must run before any click is
 * handled. A QQ or WeChat click sets bindType and then either starts platform authorization or
 * opens the confirm dialog. authListener stores the authorization result in preferences under
 * BIND_DATA for bindPhone to send, and the dialog's confirm button sends an unbind request. The
 * presenter reports back through the bind and unbind callbacks, which update the cached flags in
 * data and the row labels.
 */
package com.up72.sandan.ui.my.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.modeltest.BindModel;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.modeltest.UserV2Model;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.NetUtil;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * 账号安全
 */

public class AccountSecurityActivity extends BaseActivity implements BindPhoneContract.BindView, BindPhoneContract.UnBindView {
    @BindView(R.id.sh)
    Switch sh;
    /**
     * Not bound from the activity layout: initUnBindDialog points it at the title view inside the
     * dialog, and handleClick writes the platform-specific unlink heading into it before showing
     * the dialog.
     */
    TextView tvTitle;
    @BindView(R.id.rePhone)
    RelativeLayout rePhone;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.reWx)
    RelativeLayout reWx;
    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.tvQQ)
    TextView tvQQ;
    @BindView(R.id.tvWeChat)
    TextView tvWeChat;
    private Dialog deleteDialog; // 删除Dialog
    /**
     * Cached profile from UserManagerV2. Its is_qq_bind and is_wx_bind flags decide whether a
     * click links or unlinks, and the bind callbacks change them in place so later clicks see the
     * new state.
     */
    private UserV2Model.DataBean data;
    private BindPhoneContract.BindPhonePresenter bindPhonePresenter;
    // bindType 1:表示QQ;2:表示微信
    private int bindType;
    /**
     * Full unmasked number. It is passed to the verification route when the phone row is tapped,
     * and replaced when an EDIT_PHONE_NUMBER event arrives.
     */
    private String phone;

    /**
     * ************************   三方登录       *************************
     */
    private UMShareAPI mShareAPI;

    @Override
    protected int getContentView() {
        return R.layout.account_safe_act;
    }

    @Override
    protected void initView() {
        // handleClick and authListener's onError use this instance, so it must exist before the
        // first click.
        mShareAPI = UMShareAPI.get(this);
        initUnBindDialog();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        String substring;
        if (UserManagerV2.getInstance().isLogin()) {
            phone = UserManagerV2.getInstance().getUserMobile();
            // Only an 11-character number is masked: the first 3 and last 4 characters stay around
            // "****", so 3 + 4 + 4 characters are shown. Any other length leaves the label as laid
            // out.
            if (phone.length() == 11) {
                substring = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
                tvPhoneNumber.setText(String.format("手机号  %s", substring));
            }
            UserV2Model userV2Model = UserManagerV2.getInstance().getUserV2Model();
            if (userV2Model != null) {
                data = userV2Model.getData();
                if (data != null) {
                    // Flag 0 shows the prompt to link; any other value counts as linked.
                    if (data.getIs_qq_bind() == 0) {
                        tvQQ.setText("点击绑定QQ");
                    } else {
                        tvQQ.setText("已绑定");
                    }
                    if (data.getIs_wx_bind() == 0) {
                        tvWeChat.setText("点击绑定微信");
                    } else {
                        tvWeChat.setText("已绑定");
                    }
                }

            }
        }
        // The activity is passed both as context and as the view for both contracts, so presenter
        // results come back through loading and the onBind and onUnBind methods.
        bindPhonePresenter = new BindPhonePresenter(this, this);
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        String substring;
        // Another screen reports a changed number. It is masked the same way as in initData, and
        // the event is then passed on to the base handler.
        if (event.type == ClickEvent.Type.EDIT_PHONE_NUMBER) {
            phone = (String) event.data;
            substring = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
            tvPhoneNumber.setText(String.format("手机号  %s", substring));
        }
        super.onClickEvent(event);
    }


    // 点击事件经由 SingleClickAspect 切面执行
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Does not act on the click itself. It wraps the call in a closure and hands it to
     * SingleClickAspect's around advice, which decides whether handleClick runs. Anything the
     * advice throws is rethrown unchanged through rethrow.
     */
    @OnClick({R.id.iv_back, R.id.rePhone, R.id.reQQ, R.id.reWeChat})
    public void onClick(View view) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{this, view, linkClosureAndJoinPoint}) {
                public Object run(Object[] array) {
                    // state is the array given to the AroundClosure constructor: the activity, the
                    // clicked view and the join point, in that order.
                    handleClick((AccountSecurityActivity) state[0], (View) state[1], (JoinPoint) state[2]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds the static join point describing the execution of onClick(View) that the aspect
     * receives.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("AccountSecurityActivity.java", AccountSecurityActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.activity.AccountSecurityActivity", "android.view.View", "view", "", "void"), 123);
    }

    /**
     * Static, so it reaches the activity's private fields through the passed instance rather than
     * through this.
     */
    static final void handleClick(AccountSecurityActivity accountSecurityActivity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.iv_back:
                accountSecurityActivity.finish();
                break;
            case R.id.rePhone:
                RouteManager.getInstance().toAccountYzm(accountSecurityActivity, accountSecurityActivity.phone);
                break;
            case R.id.reQQ:
                // bindType is set before either branch, so authListener, bindPhone and the
                // dialog's confirm button know which platform the action concerns.
                accountSecurityActivity.bindType = 1;
                // Flag 0 means QQ is not linked. In that case the platform's user info is
                // requested and authListener continues the flow. Otherwise the unlink dialog asks
                // for confirmation.
                if (accountSecurityActivity.data.getIs_qq_bind() == 0) {
                    accountSecurityActivity.mShareAPI.getPlatformInfo(accountSecurityActivity, SHARE_MEDIA.QQ, accountSecurityActivity.authListener);
                } else {
                    accountSecurityActivity.tvTitle.setText(String.format("解除绑定%s", "QQ"));
                    accountSecurityActivity.deleteDialog.show();
                }
                break;
            case R.id.reWeChat:
                accountSecurityActivity.bindType = 2;
                // Same choice as for QQ, using the WeChat flag and platform.
                if (accountSecurityActivity.data.getIs_wx_bind() == 0) {
                    accountSecurityActivity.mShareAPI.getPlatformInfo(accountSecurityActivity, SHARE_MEDIA.WEIXIN, accountSecurityActivity.authListener);
                } else {
                    accountSecurityActivity.tvTitle.setText(String.format("解除绑定%s", "微信"));
                    accountSecurityActivity.deleteDialog.show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share API so that a platform authorization started by
        // handleClick can complete and reach authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 三方登录回调
     */
    public UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Each map value that is null is turned into an empty string before it is stored in
            // the model.
            BindModel model = new BindModel();
            String city = data.get("city") == null ? "" : data.get("city");
            model.setCity(city);
            String name = data.get("name") == null ? "" : data.get("name");
            model.setName(name);
            String gender = data.get("gender") == null ? "" : data.get("gender");
            model.setGender(gender);
            String iconurl = data.get("iconurl") == null ? "" : data.get("iconurl");
            model.setIconurl(iconurl);
            String province = data.get("province") == null ? "" : data.get("province");
            model.setProvince(province);
            String unionid = data.get("unionid") == null ? "" : data.get("unionid");
            model.setUnionid(unionid);
            // The platform's user id goes into openid. QQ supplies it under "uid" and WeChat under
            // "openid", and only WeChat sets a country.
            switch (platform) {
                case QQ:
                    model.setBindType("qq");
                    String uid = data.get("uid") == null ? "" : data.get("uid");
                    model.setOpenid(uid);
                    break;
                case WEIXIN:
                    model.setBindType("weixin");
                    String openid = data.get("openid") == null ? "" : data.get("openid");
                    model.setOpenid(openid);
                    String country = data.get("country") == null ? "" : data.get("country");
                    model.setCountry(country);
                    break;

            }

            Gson gson = new Gson();
            String bindData = gson.toJson(model);
            // Stored as JSON in preferences and read straight back by bindPhone, which sends it.
            PrefsUtils.write(UP72Application.up72Application, "BIND_DATA", bindData);
            bindPhone();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // The failure is blamed on a missing client when the platform app is not installed,
            // and otherwise on the user-info request. The loading indicator is closed in every
            // case.
            switch (platform) {
                case QQ:
                    if (!mShareAPI.isInstall(AccountSecurityActivity.this, SHARE_MEDIA.QQ)) {
                        showToast("请先安装QQ客户端");
                    } else {
                        showToast("获取用户信息失败");
                    }
                    break;
                case WEIXIN:
                    if (!mShareAPI.isInstall(AccountSecurityActivity.this, SHARE_MEDIA.WEIXIN)) {
                        showToast("请先安装微信客户端");
                    } else {
                        showToast("获取用户信息失败");
                    }
                    break;
            }
            cancelLoading();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            showToast("取消授权登录");
            cancelLoading();
        }
    };

    @Override
    public void loading(boolean type) {
        if (type) {
            showLoading();
        } else {
            cancelLoading();
        }
    }

    @Override
    public void onUnBindSuccess(StateModel model) {
        // errcode 0 means success, and then the flag and label of the platform in bindType are
        // reset to unlinked. Any bindType other than 1 is treated as WeChat. The server message is
        // shown whenever a model is returned, whether or not the request succeeded.
        if (model != null && model.getErrcode() == 0) {
            if (bindType == 1) {
                data.setIs_qq_bind(0);
                tvQQ.setText("点击绑定QQ");
            } else {
                data.setIs_wx_bind(0);
                tvWeChat.setText("点击绑定微信");
            }
        }
        if (model != null) {
            AlertUtil.showToast(model.getErrmsg());
        }
    }

    @Override
    public void onUnBindFailure(String msg) {
        AlertUtil.showToast(msg);
    }

    @Override
    public void onBindSuccess(StateModel model) {
        // Mirrors onUnBindSuccess, but marks the platform in bindType as linked.
        if (model != null && model.getErrcode() == 0) {
            if (bindType == 1) {
                data.setIs_qq_bind(1);
                tvQQ.setText("已绑定");
            } else {
                data.setIs_wx_bind(1);
                tvWeChat.setText("已绑定");
            }
        }
        if (model != null) {
            AlertUtil.showToast(model.getErrmsg());
        }
    }

    @Override
    public void onBindFailure(String msg) {
        AlertUtil.showToast(msg);
    }

    /**
     * 解除绑定Dialog
     */
    private void initUnBindDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_unbind_dialog, null);
        deleteDialog = new Dialog(this, R.style.animation_dialog);
        deleteDialog.setContentView(inflate);
        if (deleteDialog.getWindow() != null) {
            deleteDialog.getWindow().setGravity(Gravity.CENTER);
        }
        WindowManager.LayoutParams params = deleteDialog.getWindow().getAttributes();
        // The dialog is 280 pixels narrower than the screen; for example, a 1080-pixel-wide
        // display gives a dialog 800 pixels wide.
        params.width = getResources().getDisplayMetrics().widthPixels - 280;
        deleteDialog.getWindow().setAttributes(params);
        tvTitle = inflate.findViewById(R.id.tvTitle);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        TextView tvSure = inflate.findViewById(R.id.tvSure);
        tvCancel.setText("取消");
        tvSure.setText("确定");
        tvSure.setTextColor(getResources().getColor(R.color.red));
        // Cancel only closes the dialog and sends nothing.
        tvCancel.setOnClickListener(v -> deleteDialog.dismiss());
        tvSure.setOnClickListener(v -> {
            deleteDialog.dismiss();
            // The request is sent 1 second after the dialog closes, and network state is checked
            // at that moment.
            new Handler().postDelayed(() -> {
                if (NetUtil.getNetWorkState(AccountSecurityActivity.this) != NetUtil.NETWORK_NONE) {
                    // bindType is read when the delayed task runs, not when the button is pressed.
                    // A value other than 1 or 2 sends nothing.
                    if (bindType == 1) {
                        bindPhonePresenter.unBindPhone("application/x-www-form-urlencoded", "qq");
                    } else if (bindType == 2) {
                        bindPhonePresenter.unBindPhone("application/x-www-form-urlencoded", "weixin");
                    }
                } else {
                    AlertUtil.showToast(getResources().getString(R.string.net_error_txt));
                }
            }, 1000);
        });
    }

    /**
     * 提交三方账号绑定
     */
    private void bindPhone() {
        // Reads back what authListener's onComplete stored; an empty value skips the request. The
        // stored fields are sent in the order the presenter expects.
        String bindData = PrefsUtils.read(UP72Application.up72Application, "BIND_DATA", "");
        if (!TextUtils.isEmpty(bindData)) {
            Gson gson = new Gson();
            BindModel model = gson.fromJson(bindData, BindModel.class);
            if (NetUtil.getNetWorkState(this) != NetUtil.NETWORK_NONE) {
                bindPhonePresenter.bindPhone("application/x-www-form-urlencoded", model.getBindType(), model.getOpenid(), model.getName(), model.getGender(), model.getProvince(), model.getCity(), model.getCountry(), model.getIconurl(), model.getUnionid());
            } else {
                AlertUtil.showToast(getResources().getString(R.string.net_error_txt));
            }
        }
    }

    // 不经包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
