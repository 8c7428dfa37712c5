/*
 * Registration step where the user picks an avatar and enters a nickname before moving to the
 * birth-date screen. Tapping the avatar checks PermissionUtils.PERMISSIONS, then opens a
 * single-select, cropping image picker. The chosen file is uploaded to OSS under an MD5-based
 * name, and the upload callbacks post messages to MyHandler, which shows the preview or clears
 * objectName. Next is enabled only while the trimmed nickname is non-empty and objectName is set.
 * It forwards sex and phoneNumber, objectName, the nickname, and the captcha and timestamp from
 * the launching intent. Clicks pass through SingleClickAspect before reaching handleClick.
 */
package com.up72.sandan.ui.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageSelector;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.RegisterEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.ui.UploadOssCallbackListener;
import com.up72.sandan.utils.DateUtil;
import com.up72.sandan.utils.EncryptUtils;
import com.up72.sandan.utils.GlideGroupLoader;
import com.up72.sandan.utils.OSSUtils;
import com.up72.sandan.utils.PermissionUtils;
import com.up72.sandan.widget.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddInfoActivity extends BaseActivity implements TextWatcher {
    /**
     * The join point description is built once in the static block, and every onClick call reuses
     * it.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    private String phoneNumber;
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.tvBtnNext)
    TextView tvBtnNext;
    @BindView(R.id.ivImage)
    CircleImageView ivImage;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private String sex;
    private ImageConfig imageConfig;
    /**
     * Created during field initialisation, so it binds to the looper of the thread that constructs
     * the activity, the main thread. Upload callbacks can therefore update views by posting
     * messages to it.
     */
    private Handler handler = new MyHandler(this);
    private String objectName;// 上传到oss的头像文件名

    static {
        // Runs once at class load, so onClickStaticPart is set before any click can arrive.
        initStaticParts();
    }

    /**
     * 初始化 SingleClickAspect 使用的点击连接点
     */
    private static void initStaticParts() {
        Factory factory = new Factory("AddInfoActivity.java", AddInfoActivity.class);
        // The signature strings describe onClick(View), so the aspect sees the name and parameter
        // of the method it guards.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.login.AddInfoActivity", "android.view.View",
                        "view", "", "void"), 166);
    }

    @Override
    protected int getContentView() {
        return R.layout.add_info_act;
    }

    private void setStatusBar() {
        // The bar is created only when the inherited field is still null, so later calls reuse it.
        if (null == immersionBar) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.statusBarDarkFont(false);
        immersionBar.titleBar(ivBack, false).transparentBar().init();
    }

    @Override
    protected void initView() {
        setStatusBar();
    }

    @Override
    protected void initListener() {
        et_username.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        // Both extras come from the screen that started this one and are null if absent. They are
        // passed on unchanged when Next is tapped.
        sex = getIntent().getStringExtra("sex");
        phoneNumber = getIntent().getStringExtra("phoneNumber");
    }

    @OnClick({R.id.iv_back, R.id.ivImage, R.id.tvBtnNext})
    public void onClick(View view) {
        try {
            // The state array order (activity, view, join point) must match the indices that
            // AddInfoActivityAjcClosure1.run reads.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // 交给 SingleClickAspect 做防重复点击处理
            aspect.aroundJoinPoint(new AddInfoActivityAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the aspect or handler threw without wrapping it. The throw keyword
            // only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of the click, run only when SingleClickAspect lets the closure proceed; the join point
     * argument is not read.
     */
    static final void handleClick(AddInfoActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.ivImage:
                activity.requestMorePermissions();
                break;
            case R.id.tvBtnNext:
                // Captcha and timestamp are read from the launching intent at click time rather
                // than kept in fields.
                String timestamp = activity.getIntent().getStringExtra("timestamp");
                String captcha = activity.getIntent().getStringExtra("captcha");
                // objectName is the uploaded avatar's file name only, not the full storage key.
                RouteManager.getInstance().toSelectBirth(activity, activity.sex, activity.phoneNumber, activity.objectName, activity.et_username.getText().toString().trim(), captcha, timestamp);

                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        // Results for any other request code are ignored here.
        if (requestCode == PermissionUtils.REQUEST_CODE_PERMISSIONS) {
            // Re-checks the outcome. A grant opens the picker, a plain denial closes this screen,
            // and a denial with "don't ask again" shows a dialog offering the app settings.
            PermissionUtils.onRequestMorePermissionsResult(this, PermissionUtils.PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                    setLoaderImageConfig();
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    finish();
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    // The settings listener opens the app settings and finishes, while the lambda
                    // dismisses and finishes, so either choice leaves this screen.
                    PermissionUtils.getInstance().showToAppSettingDialog(AddInfoActivity.this, permission, new PermissionSettingListener(AddInfoActivity.this), (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    });
                }
            });
        }
    }

    private static class MyHandler extends Handler {
        /**
         * A weak reference keeps queued messages from holding a finished activity alive; once the
         * activity is collected, a message does nothing.
         */
        private final WeakReference<AddInfoActivity> mActivity;

        MyHandler(AddInfoActivity activity) {
            mActivity = new WeakReference<AddInfoActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AddInfoActivity activity = mActivity.get();
            if (activity != null) {
                // what 1 means the upload succeeded and obj holds the local file path. Glide loads
                // that path as the preview, using the default header image as placeholder and
                // error image.
                if (msg.what == 1) {
                    Glide.with(UP72Application.up72Application.getApplicationContext()).load((String) msg.obj).
                            apply(new RequestOptions().
                                    centerCrop().
                                    placeholder(R.drawable.ic_add_header).
                                    error(R.drawable.ic_add_header))
                            .into(activity.ivImage);
                    activity.setNextEnable();
                } else if (msg.what == 2) {
                    activity.showToast("头像上传失败,请重新上传");
                    // Clearing objectName disables Next again until another upload succeeds.
                    activity.objectName = null;
                    activity.setNextEnable();
                }
                // The loading started in uploadImage is dismissed for every message handled while
                // the activity is alive.
                activity.cancelLoading();
            }
        }
    }

    /**
     * 加载图片配置
     */
    final void setLoaderImageConfig() {
        // Builds a single-select picker limited to one image, with camera and crop enabled, using
        // the title colours from the app resources.
        imageConfig = new ImageConfig.Builder(new GlideGroupLoader())
                // 状态栏颜色
                .steepToolBarColor(UP72Application.up72Application.getResources().getColor(R.color.titleBlue))
                // 标题的背景颜色
                .titleBgColor(UP72Application.up72Application.getResources().getColor(R.color.titleBlue))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(UP72Application.up72Application.getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(UP72Application.up72Application.getResources().getColor(R.color.white))
                // 开启单选
                .singleSelect()
                // 最多选择1张图片
                .mutiSelectMaxSize(1)
                // 保存文件的路径
                .filePath("/temp")
                // 开启拍照功能
                .showCamera()
                // 开启截图功能
                .crop()
                .build();

        // Opens the picker with request code 1; its result arrives in onActivityResult.
        ImageSelector.open(this, imageConfig, 1);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results with RESULT_OK and request code 1002 are handled; a cancelled pick does
        // nothing.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            List<String> pathList = intent.getStringArrayListExtra("select_result");

            // Only the first path is used, which matches the single-select picker configuration.
            if (pathList != null && pathList.get(0) != null) {
                //上传至oss服务器
                uploadImage(pathList.get(0));
            } else {
                showToast("获取图片失败");
            }
        }
    }

    private void uploadImage(String path) {
        showLoading();
        if (!TextUtils.isEmpty(path)) {
            // The name depends only on the path, so the same local path always yields the same
            // name: the MD5 of the path followed by ".jpg".
            objectName = EncryptUtils.getMD5(path) + ".jpg";
            // The upload key is "avatar/user/" + date path + objectName; SelectBirthActivity builds
            // the same key from the objectName passed on.
            OSSUtils.initPutOss(0, path, "avatar/user/" + DateUtil.getOssDatePath() + objectName, new UploadOssCallbackListener() {
                @Override
                public void upLoadSuccess() {
                    // The upload callbacks never touch views. They post what=1 with the path, or
                    // what=2, and the handler applies the result on the main thread.
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = path;
                    handler.sendMessage(message);
                }

                @Override
                public void upLoadFailed() {
                    Message message = Message.obtain();
                    message.what = 2;
                    handler.sendMessage(message);
                }
            });
        }
    }

    /**
     * 权限判断
     **/
    private void requestMorePermissions() {
        // When the permissions are already granted, the picker opens directly; otherwise they are
        // requested again, handled in onRequestPermissionsResult.
        PermissionUtils.checkMorePermissions(this, PermissionUtils.PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                setLoaderImageConfig();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                // 申请权限
                PermissionUtils.requestMorePermissions(AddInfoActivity.this, PermissionUtils.PERMISSIONS, PermissionUtils.REQUEST_CODE_PERMISSIONS);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                // 申请权限
                PermissionUtils.requestMorePermissions(AddInfoActivity.this, PermissionUtils.PERMISSIONS, PermissionUtils.REQUEST_CODE_PERMISSIONS);
            }
        });
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit re-checks whether Next can be enabled.
        setNextEnable();
    }

    private void setNextEnable() {
        // Example: nickname "  Tom " with objectName "abc.jpg" trims to "Tom", length 3, so Next
        // is enabled. Nickname "   " trims to length 0, so Next is disabled whatever the avatar
        // state.
        if (et_username.getText().toString().trim().length() > 0 && !StringUtils.isEmpty(objectName)) {
            tvBtnNext.setBackgroundResource(R.drawable.shape_gradient);
            tvBtnNext.setEnabled(true);
        } else {
            tvBtnNext.setBackgroundResource(R.drawable.bg_btn_login_no);
            tvBtnNext.setEnabled(false);
        }
    }

    /**
     * EventBus delivers this on the main thread; once registration has completed, this step
     * closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterEvent(RegisterEvent registerEvent) {
        if (registerEvent.isRegister) {
            finish();
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions pass through
     * without being declared. The method always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
