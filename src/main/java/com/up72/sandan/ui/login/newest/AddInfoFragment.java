/*
 * Profile step of sign-up that collects a nickname and an uploaded avatar, then hands them, with
 * the values from setData, to the OnAddInfoSuccessListener. An avatar tap goes through a
 * permission check to an image picker. The chosen or cropped path is uploaded to OSS, and
 * UploadHandler records the result on its handler thread. Text edits and upload results both call
 * setNextEnable, which animates and enables the next button only while a nickname is present and
 * isUpLoad is true. Clicks pass through SingleClickAspect before reaching onClick_aroundBody0.
 */
package com.up72.sandan.ui.login.newest;

import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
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
import com.jaiky.imagespickers.ImageConfig;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.modeltest.BindModel;
import com.up72.sandan.ui.UploadOssCallbackListener;
import com.up72.sandan.ui.chat.presenter.WeChatPresenter;
import com.up72.sandan.ui.login.newest.interfaces.OnAddInfoSuccessListener;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.DateUtil;
import com.up72.sandan.utils.EncryptUtils;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.utils.OSSUtils;
import com.up72.sandan.utils.PermissionUtils;
import com.up72.sandan.widget.CircleImageView;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class AddInfoFragment extends BaseFragment implements TextWatcher {
    private static JoinPoint.StaticPart ajc$tjp_0;
    @BindView(R.id.ivImage)
    CircleImageView ivImage;
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.tvBtnNext)
    TextView tvBtnNext;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    private ImageConfig imageConfig;
    /**
     * These are set by setData and passed unchanged to addInfoSuccess; they stay null until
     * setData runs.
     */
    private String sex, phoneNumber, captcha, timestamp;
    private int maxLength = 10;// 设置最大长度
    /**
     * Holds the bare upload name (MD5 of the local path plus .jpg); after a successful upload,
     * UploadHandler rewrites it to the /avatar/user/ path that is sent on.
     */
    private String objectName;
    /**
     * Becomes true only after an upload succeeds; a later failed upload sets it back to false.
     */
    private boolean isUpLoad;
    private TransitionDrawable background;
    /**
     * Tracks whether the next button's transition has been started, so setNextEnable starts or
     * reverses it only when the state changes.
     */
    private boolean hasStart;
    private OnAddInfoSuccessListener listener;

    static {
        ajc$preClinit();
    }

    // join point description for the single-click aspect around onClick
    private static void ajc$preClinit() {
        Factory factory = new Factory("AddInfoFragment.java", AddInfoFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.login.newest.AddInfoFragment",
                        "android.view.View", "view", "", "void"), 201);
    }

    @Override
    protected int getContentView() {
        return R.layout.frag_add_info;
    }

    @Override
    protected void initView(View view) {
        // The button's background must be a TransitionDrawable or this cast throws; setNextEnable
        // drives its animation.
        background = (TransitionDrawable) tvBtnNext.getBackground();
    }

    @Override
    protected void initListener(View view) {
        et_username.addTextChangedListener(this);
    }

    @Override
    protected void initData(View view) {

    }

    /**
     * Enforces maxLength by truncating the text. The setText call re-enters this method with 10
     * characters, which skips the branch, so it does not loop. Example: typing an 11th character
     * at the end leaves the cursor at 11 > 10, so the cursor is clamped to 10 and a toast and an
     * ERROR_REMIND event follow. Pasting into the middle with the cursor at 5 truncates silently.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable editable = et_username.getText();
        int len = editable.length();
        if (len > maxLength) {
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            // 截取新字符串
            String newStr = str.substring(0, maxLength);
            et_username.setText(newStr);
            // Fetched again after setText so the length and selection below apply to the truncated
            // text.
            editable = et_username.getText();
            // 新字符串的长度
            int newLen = editable.length();
            // 旧光标位置超过字符串长度
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
                AlertUtil.showToast(getString(R.string.nickname_max_length));
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ERROR_REMIND, null, null));
            }
            Selection.setSelection(editable, selEndIndex);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().length() > 0) {
            iv_del.setVisibility(View.VISIBLE);
        } else {
            iv_del.setVisibility(View.INVISIBLE);
        }
        setNextEnable();
    }

    /**
     * The click body, reached only when the single-click advice proceeds. For the next button it
     * checks, in order, for a trimmed non-empty nickname, a finished avatar upload and a network
     * connection; the first two failures also post ERROR_REMIND. Requires setListener to have been
     * called.
     */
    static final void onClick_aroundBody0(AddInfoFragment fragment, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.ivImage:
                //选择头像
                fragment.requestMorePermissions();
                break;
            case R.id.iv_del:
                // Clearing the text fires the watcher, which hides this icon and re-evaluates the
                // next button.
                fragment.et_username.setText("");
                break;
            case R.id.tvBtnNext:
                String nickName = fragment.et_username.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    fragment.showToast("请输入昵称");
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ERROR_REMIND, null, null));
                    return;
                }
                if (!fragment.isUpLoad) {
                    fragment.showToast("请上传头像");
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ERROR_REMIND, null, null));
                    return;
                }
                if (NetUtil.getNetWorkState(fragment.getActivity()) != NetUtil.NETWORK_NONE) {
                    fragment.listener.addInfoSuccess(fragment.sex, fragment.phoneNumber, fragment.objectName, nickName,
                            fragment.captcha, fragment.timestamp);
                } else {
                    fragment.showToast(fragment.getString(R.string.net_error_txt));
                }
                break;
        }
    }

    /**
     * Bound to all three views by the view binding. It wraps the click in a join point so
     * SingleClickAspect decides whether onClick_aroundBody0 runs.
     */
    @OnClick({R.id.ivImage, R.id.iv_del, R.id.tvBtnNext})
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new AddInfoFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Avatar paths can also arrive as a ClickEvent of type AVARTER_PATH; empty or null paths are
     * ignored.
     */
    @Override
    public void onClickEvent(ClickEvent clickEvent) {
        super.onClickEvent(clickEvent);
        if (clickEvent.type == ClickEvent.Type.AVARTER_PATH) {
            String path = (String) clickEvent.data;
            if (!TextUtils.isEmpty(path)) {
                uploadImage(path);
            }
        }
    }

    /**
     * 加载上传头像参数设置
     */
    void setLoaderImageConfig() {
        // Allows a single selection with the camera shown and crops to a circular 1:1 image. For
        // GIFs item.path is uploaded; for other images the crop result is uploaded.
        ImagePicker.withMulti(new WeChatPresenter())
                .setColumnCount(4)
                .setCropRatio(1, 1)
                .cropRectMinMargin(50)
                .cropAsCircle()
                .cropStyle(1)
                .showCamera(true)
                .setPreview(true)
                .setSelectMode(0)
                .crop(getActivity(), new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // A null or empty result uploads nothing and shows a failure toast.
                        if (items != null && items.size() > 0) {
                            ImageItem item = items.get(0);
                            uploadImage(item.isGif() ? item.path : items.get(0).getCropUrl());
                        } else {
                            showToast("获取图片失败");
                        }
                    }
                });
    }

    /**
     * Uploads the local file under avatar/user/ plus the date path and objectName, and reports
     * back through handler with what 1 (success, carrying the local path) or what 2 (failure).
     * objectName is reset here on each call, so the handler adds its prefix exactly once per
     * success.
     */
    private void uploadImage(String path) {
        showLoading();
        if (!TextUtils.isEmpty(path)) {
            objectName = EncryptUtils.getMD5(path) + ".jpg";
            OSSUtils.initPutOss(0, path, "avatar/user/" + DateUtil.getOssDatePath() + objectName, new UploadOssCallbackListener() {
                @Override
                public void upLoadSuccess() {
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
     * Created along with the fragment, so it uses the looper of the thread that constructs the
     * fragment.
     */
    private Handler handler = new UploadHandler(this);

    /**
     * Holds the fragment weakly so queued upload results don't keep it alive. Results that arrive
     * after it is collected are dropped, including the cancelLoading call.
     */
    private static class UploadHandler extends Handler {
        private final WeakReference<AddInfoFragment> mFragment;

        UploadHandler(AddInfoFragment fragment) {
            mFragment = new WeakReference<AddInfoFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            AddInfoFragment fragment = mFragment.get();
            if (fragment != null) {
                if (msg.what == 1) {
                    // Turns the bare name into the /avatar/user/ path later passed to
                    // addInfoSuccess; the upload key above has no leading slash.
                    fragment.objectName = "/avatar/user/" + DateUtil.getOssDatePath() + fragment.objectName;
                    // Shows the local file, not the remote copy; the application context ties the
                    // load to the app rather than to the fragment.
                    Glide.with(UP72Application.up72Application.getApplicationContext())
                            .load((String) msg.obj)
                            .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_add_header).error(R.drawable.ic_add_header))
                            .into(fragment.ivImage);
                    fragment.isUpLoad = true;
                    fragment.setNextEnable();
                } else if (msg.what == 2) {
                    fragment.isUpLoad = false;
                    fragment.showToast("头像上传失败,请重新上传");
                }
                // Loading is cancelled after either outcome; a message with any other code only
                // cancels it.
                fragment.cancelLoading();
            }
        }
    }

    /**
     * On denial, with or without do-not-ask, the permissions are requested again; the answer comes
     * back in onRequestPermissionsResult.
     */
    private void requestMorePermissions() {
        PermissionUtils.checkMorePermissions(getActivity(), PermissionUtils.PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                setLoaderImageConfig();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                // Both denial paths re-request with this code. onRequestPermissionsResult only
                // handles that code.
                PermissionUtils.requestMorePermissions(getActivity(), PermissionUtils.PERMISSIONS, PermissionUtils.REQUEST_CODE_PERMISSIONS);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                PermissionUtils.requestMorePermissions(getActivity(), PermissionUtils.PERMISSIONS, PermissionUtils.REQUEST_CODE_PERMISSIONS);
            }
        });
    }

    /**
     * Other request codes are ignored. AddInfoFragment$1 opens the picker if permission is
     * granted, or offers the settings dialog after a permanent denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PermissionUtils.REQUEST_CODE_PERMISSIONS) {
            PermissionUtils.onRequestMorePermissionsResult(getActivity(), PermissionUtils.PERMISSIONS,
                    new AddInfoFragment$1(this));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    // 设置控制
    private void setNextEnable() {
        // Example: a nickname typed before the avatar leaves the button disabled; the upload
        // success then starts the 100 ms transition and enables it; clearing the name later
        // reverses it. Because of hasStart, repeated calls in the same state do nothing.
        if (et_username.getText().toString().trim().length() > 0 && isUpLoad) {//头像和昵称都写了才能点击
            if (!hasStart) {//如果当前状态是可点击，那么什么都不做
                hasStart = true;
                background.startTransition(100);//动画
                tvBtnNext.setEnabled(true);
            }
        } else {
            // The first part always holds in this branch, so only hasStart decides.
            if ((et_username.getText().toString().trim().length() == 0 || !isUpLoad) && hasStart) {
                hasStart = false;
                background.reverseTransition(100);//动画
                tvBtnNext.setEnabled(false);
            }
        }
    }

    /**
     * Must be called after the views are bound, because setUserInfo writes to et_username.
     */
    public void setData(String sex, String phoneNumber, String captcha, String timestamp, BindModel bindModel) {
        this.sex = sex;
        this.phoneNumber = phoneNumber;
        this.captcha = captcha;
        this.timestamp = timestamp;
        setUserInfo(bindModel);
    }

    private void setUserInfo(BindModel bindModel) {
        if (bindModel != null) {
            if (!TextUtils.isEmpty(bindModel.getName())) {
                et_username.setText(bindModel.getName());
            }
            // setText already triggers afterTextChanged; this call also covers the case where no
            // name was set.
            setNextEnable();
        }
    }

    public void setListener(OnAddInfoSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * Same unchecked rethrow as in the dialog listener: checked exceptions from the advice leave
     * onClick unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
