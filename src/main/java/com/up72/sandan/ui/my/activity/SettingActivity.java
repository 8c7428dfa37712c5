/*
 * Settings screen that opens sub-pages, shows the cache size and version, and confirms cache
 * clearing or logout through one reusable dialog. Bound clicks enter onClick, which hands a
 * SettingActivityClickClosure to SingleClickAspect. The body, onClick_aroundBody0, picks an action
 * by view id. For cache and logout it sets type, rewrites the dialog text with setTvContent and
 * shows the dialog. The dialog's confirm button, SureClickListener, then reads type to decide what
 * to do. Logout and notice-setting results come back through the two contract View callbacks.
 */
package com.up72.sandan.ui.my.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.up72.library.utils.PrefsUtils;
import com.up72.library.utils.SystemUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.modeltest.LoginOutModel;
import com.up72.sandan.modeltest.NoticeSettingModel;
import com.up72.sandan.utils.CacheUtils;
import com.up72.sandan.utils.PermissionUtils;
import com.up72.sandan.utils.update.UpdateManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SettingActivity extends BaseActivity implements LoginOutContract.View, ActNoticeContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.reZh)
    RelativeLayout reZh;
    @BindView(R.id.reYs)
    RelativeLayout reYs;
    @BindView(R.id.reTz)
    RelativeLayout reTz;
    @BindView(R.id.reHc)
    RelativeLayout reHc;
    @BindView(R.id.reUser)
    RelativeLayout reUser;
    @BindView(R.id.tvLoginOut)
    TextView tvLoginOut;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.tvVersionCode)
    TextView tvVersionCode;

    /**
     * Created in initData and used by SureClickListener when the user confirms logout.
     */
    LoginOutContract.LoginPresenter loginPresenter;

    /**
     * Shared by the cache and logout confirmations. It is package-private so the cancel and
     * confirm listeners can dismiss it.
     */
    Dialog deleteDialog;
    private TextView tvCancel, tvSure, tvTitle, tvTwoTitle;

    /**
     * Read from preferences in initData, defaulting to empty strings. Both the notice request and
     * the logout call send them as a cookie string.
     */
    String access_token, uid;
    int type;//0清除 1退出

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SettingActivity.java", SettingActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.activity.SettingActivity", "android.view.View", "view", "", "void"), 163);
    }

    @Override
    protected int getContentView() {
        return R.layout.setting_act;
    }

    @Override
    protected void initView() {
        // The dialog must exist before any click reaches onClick_aroundBody0, which calls
        // deleteDialog.show().
        initClearCacheDialog();
    }

    @Override
    protected void initData() {
        loginPresenter = new LoginOutPresenter(this);
        access_token = PrefsUtils.read(this, "access_token", "");
        uid = PrefsUtils.read(this, "uid", "");
        tvSize.setText(CacheUtils.byteToM(CacheUtils.getApplicationDataSize(this)));
        // For example, version name 1.2.0 with code 12 gives "v1.2.0(12)".
        tvVersionCode.setText(String.format("v%s(%s)", SystemUtils.getVersionName(this), SystemUtils.getVersionCode(this)));
        ActNoticePresenter presenter = new ActNoticePresenter(this);
        // With access_token "abc" and uid "7" this yields "access_token=abc;uid=7;". With nothing
        // stored it is "access_token=;uid=;".
        String cookie = "access_token=" + access_token + ";uid=" + uid + ";";
        presenter.getSettingList(cookie);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void loading(boolean loading) {
    }

    private void initClearCacheDialog() {
        // The title, subtitle and button texts of this layout are filled later by setTvContent,
        // not here.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_group_user_dialog, null);
        deleteDialog = new Dialog(this, R.style.animation_dialog);
        deleteDialog.setContentView(view);
        if (deleteDialog.getWindow() != null) {
            deleteDialog.getWindow().setGravity(Gravity.CENTER);
        }
        WindowManager.LayoutParams params = deleteDialog.getWindow().getAttributes();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Leaves a 280-pixel margin in total, so a 1080-pixel-wide screen gives an 800-pixel
        // dialog.
        params.width = screenWidth - 280;
        deleteDialog.getWindow().setAttributes(params);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvTwoTitle = (TextView) view.findViewById(R.id.tvTwoTitle);
        tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        tvSure = (TextView) view.findViewById(R.id.tvSure);
        tvCancel.setOnClickListener(new CancelClickListener(this));
        tvSure.setOnClickListener(new SureClickListener(this));
    }

    /**
     * Call this after type is set and before the dialog is shown, because the same four views
     * serve both confirmations. Type 0 gives the red cache warning; any other value gives the
     * logout text with an empty subtitle.
     */
    private void setTvContent() {
        if (type == 0) {
            tvCancel.setText("再想想");
            tvSure.setText("确定");
            tvSure.setTextColor(getResources().getColor(R.color.red));
            tvTitle.setText("警告");
            tvTwoTitle.setText("确定要删除所有缓存？删除后不可恢复！");
        } else {
            tvCancel.setText("取消");
            tvSure.setText("确定");
            tvSure.setTextColor(getResources().getColor(R.color.blue_02DCE3));
            tvTitle.setText("退出确认");
            tvTwoTitle.setText("");
        }
    }

    /**
     * Runs only when SingleClickAspect proceeds with the closure. An id not listed in the switch
     * does nothing.
     */
    static final void onClick_aroundBody0(SettingActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.ivBack:
                activity.finish();
                break;
            case R.id.reZh:
                RouteManager.getInstance().toAccountSecurity(activity);
                break;
            case R.id.reYs:
                RouteManager.getInstance().toYsSetting(activity);
                break;
            case R.id.reTz:
                RouteManager.getInstance().toTzSetting(activity);
                break;
            case R.id.reHc:
                // type is set before setTvContent and show, so the dialog text and the later
                // SureClickListener branch agree.
                activity.type = 0;
                activity.setTvContent();
                activity.deleteDialog.show();
                break;
            case R.id.reUser:
                RouteManager.getInstance().toWebView(activity, "http://app.example/agreement/agreement");
                break;
            case R.id.tvLoginOut:
                activity.type = 1;
                activity.setTvContent();
                activity.deleteDialog.show();
                break;
            case R.id.update_layout:
                activity.updateApk();
                break;
        }
    }

    // The click body runs through SingleClickAspect.
    @OnClick({R.id.ivBack, R.id.reZh, R.id.reYs, R.id.reTz, R.id.reHc, R.id.reUser, R.id.tvLoginOut, R.id.update_layout})
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            // The order {this, view, joinPoint} must match the casts in
            // SettingActivityClickClosure.run.
            Object[] state = {this, view, joinPoint};
            SingleClickAspect.aspectOf().aroundJoinPoint(new SettingActivityClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes any Throwable from the advice through unchanged, checked or not,
            // because its type parameter is erased at run time.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onSetSuccess(NoticeSettingModel model) {
        // A null model or a nonzero errcode leaves the stored notice settings untouched.
        if (model != null) {
            if (model.getErrcode() == 0) {
                UserManagerV2.getInstance().saveNoticeSet(model);
            }
        }
    }

    @Override
    public void onSetFailure(String error) {

    }

    @Override
    public void onLoginOutSuccess(LoginOutModel model) {
        // Only errcode 0 counts as success: the local session is cleared, the splash screen opened
        // and this activity finished. A null model, any other errcode and the failure callback all
        // show the same failure toast.
        if (model != null) {
            if (model.getErrcode() == 0) {
                UserManagerV2.getInstance().logout();
                RouteManager.getInstance().toSplash(SettingActivity.this);
                showToast(model.getErrmsg());
                finish();
            } else {
                showToast("退出失败");
            }
        } else {
            showToast("退出失败");
        }
    }

    @Override
    public void onLoginOutFailure(String error) {
        showToast("退出失败");
    }

    private void updateApk() {
        UpdateManager manager = new UpdateManager(this);
        manager.checkUpdate(true);
        // The listener receives the dialog and model from UpdateManager, and it dismisses that
        // dialog before choosing how to continue.
        manager.setListener((dialog, model) -> {
            dialog.dismiss();
            // From API 26 the app needs permission to install unknown apps. Without it, the user
            // is offered this package's system settings page; on older versions the update dialog
            // opens directly.
            if (Build.VERSION.SDK_INT >= 26) {
                if (getPackageManager().canRequestPackageInstalls()) {
                    manager.updateDialog(model);
                } else {
                    PermissionUtils.showToInstallDialog(this, (dialog1, which) -> {
                        Uri packageUri = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                        startActivityForResult(intent, 10086);
                        // Both the update dialog and the permission prompt close once the settings
                        // page is started.
                        dialog.dismiss();
                        dialog1.dismiss();
                    }, (dialog12, which) -> {
                        // Declining only closes the prompt, since the update dialog was already
                        // dismissed.
                        dialog12.dismiss();
                    });
                }
            } else {
                manager.updateDialog(model);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
