/*
 * Lets the user control whether they can be found by search, and shows who may message them.
 * initData reads the cached UserV2Model, shows its allow_search and allow_chat, and then sends
 * each switch change to the server through UserInfoUpdatePresenter. A successful update writes the
 * new value into the cached model, which finish saves back through UserManagerV2. Clicks pass
 * through SingleClickAspect before onClick_aroundBody0 handles them, and a SET_PRIVACY event
 * updates the chat label.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.modeltest.UserInfoUpdateModel;
import com.up72.sandan.modeltest.UserV2Model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 隐私设置
 */
public class YsSettingActivity extends BaseActivity implements UserInfoUpdateContract.View {

    /**
     * Filled once by the static initializer, and every onClick call builds its join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @BindView(R.id.sh) Switch sh;
    private UserInfoUpdateContract.UserInfoUpdatePresenter userInfoUpdatePresenter;
    @BindView(2131362349) ImageView ivBack;
    @BindView(R.id.reBlacklist) RelativeLayout reBlacklist;
    @BindView(R.id.rePersonSearch) RelativeLayout rePersonSearch;
    @BindView(R.id.tvPersonType) TextView tvPersonType;
    @BindView(R.id.reMsgPerson) RelativeLayout reMsgPerson;
    private String access_token;
    private String uid;
    /**
     * The cached user from UserManagerV2, edited in place and saved on finish.
     */
    private UserV2Model model;

    static {
        ajc$preClinit();
    }

    // Join point for onClick, consumed by SingleClickAspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("YsSettingActivity.java", YsSettingActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.activity.YsSettingActivity",
                        "android.view.View", "view", "", "void"), 130);
    }

    @Override
    protected int getContentView() {
        return R.layout.ys_setting_act;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        userInfoUpdatePresenter = new UserInfoUpdatePresenter(this);
        access_token = PrefsUtils.read(this, "access_token", "");
        uid = PrefsUtils.read(this, "uid", "");
        model = UserManagerV2.getInstance().getUserV2Model();
        // Integer.parseInt throws NumberFormatException on anything but a whole number, so both
        // fields must hold digits.
        setAllowViewState(Integer.parseInt(model.getData().getAllow_search()), Integer.parseInt(model.getData().getAllow_chat()));
        // Set after the stored state is shown, so that only the user's own toggles reach the server.
        sh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // allow_search "0" lets others find me, "1" hides me (as setAllowViewState reads
                // it). Every other profile field is passed as null.
                String allow_search = isChecked ? "0" : "1";
                userInfoUpdatePresenter.UserInfoUpdate("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", null, null, null, null, null, null, null, allow_search, null);
            }
        });
    }

    /**
     * A search value of 1 shows the switch off, and any other value shows it on. Example:
     * allow_search "0" parses to 0 and checks the switch.
     */
    private void setAllowViewState(int search, int chat) {
        if (search == 1) {
            sh.setChecked(false);
        } else
            sh.setChecked(true);
        setAllowChat(chat);
    }

    /**
     * 0 shows "everyone", 1 shows "only mutual follows", and any other value shows the closed
     * label.
     */
    private void setAllowChat(int chat) {
        switch (chat) {
            case 0:
                tvPersonType.setText("所有人");
                break;
            case 1:
                tvPersonType.setText("仅相互关注的人");
                break;
            default:
                tvPersonType.setText("关闭");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Does the real click handling once the aspect lets the click through, and ignores ids with no
     * case here.
     */
    static final void onClick_aroundBody0(YsSettingActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case 2131362349:
                activity.finish();
                break;
            case R.id.reMsgPerson:
                RouteManager.getInstance().toQx(activity);
                break;
            case R.id.reBlacklist:
                RouteManager.getInstance().toBlackList(activity);
                break;
        }
    }

    /**
     * Every bound click is wrapped in a join point and handed to SingleClickAspect, which decides
     * whether to continue into onClick_aroundBody0 through YsSettingActivity$AjcClosure1.
     */
    @OnClick({2131362349, 2131362784, 2131362808, 2131362815, 2131362955})
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new YsSettingActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The original throwable, checked or not, propagates unchanged, because rethrow$
            // throws it itself.
            throw rethrow$(throwable);
        }
    }

    @Override
    public void onUserInfoUpdateSuccessV2(UserInfoUpdateModel model) {
        if (model != null) {
            if (model.getErrcode() == 0) {
                // The cached model takes the switch's state at this moment, using the same 0/1
                // mapping as the request.
                this.model.getData().setAllow_search(sh.isChecked() ? "0" : "1");
            }
        }
    }

    @Override
    public void onUserInfoUpdateFailure(String message) {

    }

    @Override
    public void loading(boolean isShow) {

    }

    @Override
    public void finish() {
        super.finish();
        // Skipped when no model was loaded, and otherwise saved after the base finish runs.
        if (model != null) {
            UserManagerV2.getInstance().save(model);
        }
    }

    @Override
    public void onClickEvent(ClickEvent clickEvent) {
        super.onClickEvent(clickEvent);
        if (clickEvent.type == ClickEvent.Type.SET_PRIVACY) {
            // data must be an Integer, which is unboxed to pick the chat label, and the cached
            // model is left unchanged.
            setAllowChat((int) clickEvent.data);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
