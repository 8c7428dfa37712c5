/*
 * Runs the feedback screen, where the user types an opinion and a contact, attaches up to three
 * images, and submits them through OptionSendContract's presenter. Tapping tvSave with text starts
 * an upload chain: uploadMsg sends the images to OSS one after another, while handleClick builds
 * img, a comma-separated list of the same object keys, and the last upload's success calls
 * commitData. Failures at any step reset img to "" so the next submit starts clean. Adding images
 * first walks a two-step permission chain (camera, then PermissionUtils.PERMISSIONS) before the
 * picker opens. Clicks go through SingleClickAspect, which runs handleClick by way of
 * OnClickClosure.
 */
package com.up72.sandan.ui.my.feedback;

import android.Manifest;
import android.app.Dialog;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.nanchen.compresshelper.CompressHelper;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.modeltest.OptionSendModel;
import com.up72.sandan.ui.UploadOssCallbackListener;
import com.up72.sandan.ui.chat.model.utils.FileUtil;
import com.up72.sandan.ui.chat.presenter.WeChatPresenter;
import com.up72.sandan.ui.my.activity.OptionSecdPresenter;
import com.up72.sandan.ui.my.activity.OptionSendContract;
import com.up72.sandan.ui.my.adapter.ImageAdapter;
import com.up72.sandan.utils.CompareToDoubleUtil;
import com.up72.sandan.utils.DateUtil;
import com.up72.sandan.utils.EncryptUtils;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.utils.OSSUtils;
import com.up72.sandan.utils.PermissionUtils;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class FeedBackActivity extends BaseActivity implements OptionSendContract.View {

    // AspectJ join point of onClick, handed to SingleClickAspect
    private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    static {
        Factory factory = new Factory("FeedBackActivity.java", FeedBackActivity.class);
        // Built once per class, so every onClick call hands the aspect the same static description
        // of the method it wraps.
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.feedback.FeedBackActivity",
                        "android.view.View", "view", "", "void"), 213);
    }

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.etContext)
    EditText etContext;
    @BindView(R.id.etContact)
    EditText etContact;

    private OptionSendContract.OptionSendPresenter optionSendPresenter;
    private ImageAdapter adapter;
    private String access_token;
    private String uid;
    /**
     * Upper bound passed to the picker as setMaxCount, so the adapter never holds more than three
     * paths from it.
     */
    private int allowUploadCount = 3;
    private Dialog selectDialog;
    /**
     * Comma-separated OSS object keys sent with the feedback; empty means no images, and it is
     * reset to "" on each failure so a retry does not append to stale keys.
     */
    private String img = "";

    @Override
    protected int getContentView() {
        return R.layout.feed_back_act;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Both default to "" when absent and are sent together in commitData's cookie-style
        // header.
        access_token = PrefsUtils.read(this, "access_token", "");
        uid = PrefsUtils.read(this, "uid", "");
        optionSendPresenter = new OptionSecdPresenter(this);
        RecyclerView rvImgRecyclerView = findViewById(R.id.addImgRecyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvImgRecyclerView.setHasFixedSize(true);
        rvImgRecyclerView.setItemAnimator(null);
        rvImgRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new ImageAdapter();
        rvImgRecyclerView.setAdapter(adapter);
        // The adapter's add-image tile starts the same permission chain as a PHOTO_SELECT event.
        adapter.setOnSelectListAdapter(() -> {
            requestCameraPermission();
        });
    }

    /**
     * Uploads images one at a time by recursion: for three images, uploadMsg(0) uploads the first,
     * its success calls uploadMsg(1), then uploadMsg(2), and uploadMsg(3) is past the end and
     * submits. A failure stops the chain, so nothing is submitted.
     */
    private void uploadMsg(int index) {
        // Also reached with an empty list, which goes straight to submitting.
        if (index >= adapter.getImages().size()) {
            cancelLoading();
            commitData();

        } else {
            // The key comes from the MD5 of the local path, matching the names handleClick puts
            // into img, so the submitted list points at the objects uploaded here.
            String fileName = EncryptUtils.getMD5(adapter.getImages().get(index)) + ".jpg";
            //判断是否需要问调用压缩接口
            boolean isCompress = CompareToDoubleUtil.compare(FileUtil.getFileOrFilesSize(adapter.getImages().get(index), 2), 10 * 1024) > 0;
            //压缩后图片地址
            String filePath = isCompress ? CompressHelper(adapter.getImages().get(index)) : adapter.getImages().get(index);
            // The object key is "feedback/" plus the date path plus the MD5 name.
            OSSUtils.initPutOss(0, filePath, "feedback/" + DateUtil.getOssDatePath() + fileName, new UploadOssCallbackListener() {
                @Override
                public void upLoadSuccess() {
                    // Only the compressed copy is deleted; the user's original file is never
                    // touched.
                    if (isCompress) {
                        com.up72.sandan.utils.FileUtil.getInstance().delete(filePath);
                    }
                    uploadMsg(index + 1);
                }

                @Override
                public void upLoadFailed() {
                    if (isCompress) {
                        com.up72.sandan.utils.FileUtil.getInstance().delete(filePath);
                    }
                    cancelLoading();
                    showToast("图片上传失败,请重新上传");
                    // Clearing img here means the next tap on tvSave rebuilds the key list from
                    // the adapter's current images.
                    img = "";
                }
            });
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClickEvent(ClickEvent clickEvent) {
        super.onClickEvent(clickEvent);
        if (clickEvent.type == ClickEvent.Type.PHOTO_SELECT) {
            requestCameraPermission();
        }
    }

    /**
     * Writes a copy at quality 80, at most 1080 pixels high, into the public Pictures directory
     * and returns that copy's path; uploadMsg deletes it after the upload.
     */
    public String CompressHelper(String path) {
        File file = new File(path);
        File newFile = new CompressHelper.Builder(this)
                .setQuality(80)
                .setMaxHeight(1080) // limit height size
                .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()).build().compressToFile(file);
        return newFile.toString();
    }

    @Override
    public void loading(boolean b) {
        if (b) {
            showLoading();
        } else {
            cancelLoading();
        }
    }

    @Override
    public void onOptionSendSuccess(OptionSendModel optionSendModel) {
        if (null != optionSendModel) {
            // Only errcode 0 counts as success: it shows the server's message, tells listeners to
            // refresh the feedback list and closes the screen. A null model or any other code
            // keeps the screen open.
            if (0 == optionSendModel.getErrcode()) {
                showToast(optionSendModel.getErrmsg());
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.REFRESH_FEED_BACK, null, ""));
                finish();
                return;
            }
        }
        img = "";
    }

    @Override
    public void onOptionSendFailure(String msg) {
        img = "";
    }

    /**
     * Bound to both views by FeedBackActivity_ViewBinding; the real work is in handleClick, which
     * the aspect reaches through OnClickClosure's run, so the aspect decides whether a click runs
     * at all.
     */
    @OnClick({R.id.ivBack, R.id.tvSave})
    public void onClick(View view) {
        // the click is routed through SingleClickAspect
        try {
            JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The caught throwable is rethrown as is, not wrapped, so callers see the original
            // exception.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static and given the activity explicitly so OnClickClosure can call it with the values
     * packed in onClick.
     */
    static final void handleClick(FeedBackActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.ivBack:
                activity.finish();
                break;
            case R.id.tvSave:
                // Trimmed text is checked, so input of only spaces counts as empty.
                if (TextUtils.isEmpty(activity.etContext.getText().toString().trim())) {
                    activity.showToast("请输入反馈意见~");
                } else {
                    //网络可用时先上传图片到oss，再回调提交数据
                    if (NetUtil.getNetWorkState(activity) != NetUtil.NETWORK_NONE) {
                        if (activity.adapter.getImages().size() > 0) {
                            activity.showLoading();
                            // The upload chain is started before img is filled in by the loop
                            // below.
                            activity.uploadMsg(0);
                            // For images at paths p1 and p2, img becomes "feedback/" + date path +
                            // MD5(p1) + ".jpg" followed by a comma and the same form for p2.
                            for (int index = 0; index < activity.adapter.getImages().size(); index++) {
                                String fileName = EncryptUtils.getMD5(activity.adapter.getImages().get(index)) + ".jpg";
                                if (activity.img.equals("")) {
                                    activity.img = "feedback/" + DateUtil.getOssDatePath() + fileName;
                                } else {
                                    activity.img = String.format("%s,%s%s%s", activity.img, "feedback/", DateUtil.getOssDatePath(), fileName);
                                }
                            }
                        } else {
                            // Without images, the text alone is submitted and img stays "".
                            if (activity.etContext.getText().toString().length() > 0) {
                                activity.commitData();
                            } else {
                                activity.showToast("请上传反馈图片或填写内容");
                            }
                        }
                    } else {
                        activity.showToast(activity.getResources().getString(R.string.net_error_txt));
                    }
                }
                break;
            default:
                break;
        }
    }

    //提交数据
    public void commitData() {
        // Checked again because this is also reached from the end of the upload chain, where the
        // text or network may have changed.
        if (!TextUtils.isEmpty(etContext.getText().toString())) {
            if (NetUtil.getNetWorkState(UP72Application.up72Application) != NetUtil.NETWORK_NONE) {
                // The second argument packs access_token and uid into one semicolon-separated
                // string.
                optionSendPresenter.OptionSend("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";",
                        img, etContact.getText().toString().trim(), etContext.getText().toString().trim());
            } else {
                showToast(getResources().getString(R.string.net_error_txt));
                img = "";
            }
        } else {
            showToast("请输入反馈意见~");
            img = "";
        }
    }

    /**
     * 请求访问相机权限
     */
    private void requestCameraPermission() {
        // Step one: the camera permission, answered in onRequestPermissionsResult.
        PermissionUtils.checkPermission(this, Manifest.permission.CAMERA, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                requestMorePermissions();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                PermissionUtils.requestPermission(FeedBackActivity.this, Manifest.permission.CAMERA, PermissionUtils.REQUEST_CODE_CAMERA);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                // Also the answer for a permission never asked: ask, as requestMorePermissions
                // does; a refusal for good is answered at once and shows nothing.
                PermissionUtils.requestPermission(FeedBackActivity.this, Manifest.permission.CAMERA, PermissionUtils.REQUEST_CODE_CAMERA);
            }
        });
    }

    /**
     * Opens a multi-select picker with four columns, a camera tile and still images only, GIF
     * excluded; the current adapter list is passed in as preselected.
     */
    private void selectImages() {
        ImagePicker.withMulti(new WeChatPresenter())
                .setMaxCount(allowUploadCount)
                .setColumnCount(4)
                .setLastImageList(adapter.getImages())
                .showCamera(true)
                .mimeTypes(MimeType.ofImage())
                .filterMimeTypes(MimeType.GIF)
                .pick(this, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> list) {
                        // The picked list replaces the adapter's whole list rather than adding to
                        // it; a null result leaves it unchanged.
                        if (null != list) {
                            List<String> datas = new ArrayList<>();
                            for (ImageItem itemData : list) {
                                datas.add(itemData.path);
                            }
                            adapter.replaceAll(datas);
                        }
                    }
                });
    }

    private void requestMorePermissions() {
        // Step two: PermissionUtils.PERMISSIONS. A refusal of either kind
        // just asks again.
        PermissionUtils.checkMorePermissions(this, PermissionUtils.PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                selectImages();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                PermissionUtils.requestMorePermissions(FeedBackActivity.this, PermissionUtils.PERMISSIONS, PermissionUtils.REQUEST_CODE_PERMISSIONS);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                PermissionUtils.requestMorePermissions(FeedBackActivity.this, PermissionUtils.PERMISSIONS, PermissionUtils.REQUEST_CODE_PERMISSIONS);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PermissionUtils.REQUEST_CODE_CAMERA:
                // A camera refusal ends the chain here with no message.
                if (PermissionUtils.isPermissionRequestSuccess(grantResults)) {
                    requestMorePermissions();
                }
                break;
            case PermissionUtils.REQUEST_CODE_PERMISSIONS:
                PermissionUtils.onRequestMorePermissionsResult(this, PermissionUtils.PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        selectImages();
                    }

                    // A plain refusal does nothing; the next tap on the add tile starts the chain
                    // again.
                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {

                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        // A permanent refusal shows a dialog whose positive button opens the app's
                        // system settings and whose negative button only closes it.
                        PermissionUtils.getInstance().showToAppSettingDialog(FeedBackActivity.this, permission, (dialog, which) -> {
                            PermissionUtils.toAppSetting();
                        }, (dialog, which) -> {
                            dialog.dismiss();
                        });
                    }
                });
                break;
            default:
                break;
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) throwable;
    }
}
