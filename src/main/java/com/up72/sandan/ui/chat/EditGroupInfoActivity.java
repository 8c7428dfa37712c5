/*
 * Lets the user whose uid equals the group's add_uid change the group's avatar, name and
 * description. initData reads the group from an intent extra and fills the views. Clicks pass
 * through SingleClickAspect into onClickBody, which checks ownership before opening the text
 * editor or starting image selection. A chosen image is uploaded to OSS, groupUpdataPresenter then
 * sends the new path, and onGroupUpdataSuccess shows the image and posts an event. Edited text
 * comes back through onClickEvent, and editType records which field it belongs to.
 */
package com.up72.sandan.ui.chat;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.utils.FileUtils;
import com.jaiky.imagespickers.utils.Utils;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.modeltest.chatmodel.ChatDetailModel;
import com.up72.sandan.modeltest.homemodel.GroupUpDateModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.UploadOssCallbackListener;
import com.up72.sandan.ui.chat.presenter.WeChatPresenter;
import com.up72.sandan.ui.home.hometest.GroupUpdataContract;
import com.up72.sandan.ui.home.hometest.GroupUpdataPresenter;
import com.up72.sandan.utils.DateUtil;
import com.up72.sandan.utils.EncryptUtils;
import com.up72.sandan.utils.FileUploadUtils;
import com.up72.sandan.utils.GlideGroupLoader;
import com.up72.sandan.utils.OSSUtils;
import com.up72.sandan.utils.RadianImageView;
import com.up72.sandan.utils.UrlUtils;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class EditGroupInfoActivity extends BaseActivity implements FileUploadUtils.UploadListener, GroupUpdataContract.View {

    /**
     * Describes the execution of this class's onClick(View). It is filled by the static
     * initializer as the class loads, so it is ready before the first click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    @BindView(R.id.ivBg)
    RadianImageView ivBg;
    @BindView(R.id.reGroupName)
    RelativeLayout reGroupName;
    @BindView(R.id.tvGroupName)
    TextView tvGroupName;
    @BindView(R.id.reSchool)
    RelativeLayout reSchool;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSave)
    TextView tvSave;
    /**
     * Server-relative avatar path. It starts as the group's hd avatar and is replaced by the first
     * URL given to getUrlList.
     */
    private String relativePath = "";
    /**
     * Current name and description. onClickEvent updates them from editor results, onClickBody
     * passes them to the editor, and saveGroupInfo sends them.
     */
    private String groupName = "";
    private String groupInfo = "";
    private FileUploadUtils fileUploadUtils;

    /**
     * The file the camera app writes into. It is set in showCameraAction and cropped when the
     * REQUEST_CAMERA result arrives.
     */
    private File tempFile;
    /**
     * Created on first use by showBottomDialog and reused afterwards; each sheet option listener
     * dismisses it.
     */
    BottomSheetDialog sheetDialog;
    /**
     * Built once by setLoaderImageConfig. showCameraAction and the REQUEST_CAMERA result both read
     * it, so it must exist before either runs.
     */
    ImageConfig imageConfig;
    private static final int REQUEST_CAMERA = 100;
    private ChatDetailModel chatDetailsModel;

    private String access_token;
    /**
     * imagePath is the last picked or cropped local file, which onGroupUpdataSuccess displays.
     * cropImagePath is where crop() writes, and it is used when a 1002/1003 result carries no
     * list.
     */
    private String uid, imagePath, cropImagePath;
    private GroupUpdataContract.GroupUpdataPresenter groupUpdataPresenter;
    /**
     * 1 while the name is being edited and 2 for the description. onClickEvent uses it to choose
     * which field receives the returned text; any other value ignores the text.
     */
    private int editType;

    private static void initJoinPoints() {
        Factory factory = new Factory("EditGroupInfoActivity.java", EditGroupInfoActivity.class);
        // The signature passed here matches the public void onClick(View view) below, so the
        // aspect sees the real method and argument name.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.EditGroupInfoActivity", "android.view.View", "view", "", "void"), 136);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // If the extra is absent this stays null, the views keep their layout defaults, and name,
        // info and path stay empty.
        chatDetailsModel = (ChatDetailModel) getIntent().getSerializableExtra("chatDetailsModel");
        // Both fall back to an empty string and are later joined into the
        // "access_token=..;uid=..;" string sent with the group update.
        access_token = PrefsUtils.read(this, "access_token", "");
        uid = PrefsUtils.read(this, "uid", "");
        groupUpdataPresenter = new GroupUpdataPresenter(this);
        if (chatDetailsModel != null) {
            tvGroupName.setText(chatDetailsModel.getData().getGroup_info().getGroup_name());
            tvInfo.setText(chatDetailsModel.getData().getGroup_info().getDetails());
            relativePath = chatDetailsModel.getData().getGroup_info().getGroup_avatar_hd();
            groupName = chatDetailsModel.getData().getGroup_info().getGroup_name();
            groupInfo = chatDetailsModel.getData().getGroup_info().getDetails();
            Glide.with(this).load(UrlUtils.getFullUrl(chatDetailsModel.getData().getGroup_info().getGroup_avatar_hd())).into(ivBg);
        }
        // The upload helper reports back through this activity's getUrlList and getUpFailure.
        fileUploadUtils = new FileUploadUtils();
        fileUploadUtils.setUploadListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.edit_group_info_act;
    }

    @Override
    protected void initListener() {

    }

    /**
     * 点击处理，由 SingleClickAspect 调用
     */
    static final void onClickBody(EditGroupInfoActivity activity, View view, JoinPoint point) {
        // ivBg, reAddHeader and tvSave all lead into the avatar flow. Every owner check compares
        // add_uid and the current uid as longs, so "007" and "7" count as equal.
        switch (view.getId()) {
            case R.id.ivBg:
            case R.id.reAddHeader:
            case R.id.tvSave:
                // A non-owner gets no toast here, unlike the name and description branches.
                if (Long.parseLong(activity.chatDetailsModel.getData().getGroup_info().getAdd_uid()) == Long.parseLong(UserManagerV2.getInstance().getV2Uid())) {
                    activity.checkPermission();
                }
                break;
            case R.id.reGroupName:
                if (Long.parseLong(activity.chatDetailsModel.getData().getGroup_info().getAdd_uid()) == Long.parseLong(UserManagerV2.getInstance().getV2Uid())) {
                    Log.e("groupId-------", "onClick: " + activity.chatDetailsModel.getData().getGroup_info().getId());
                    // This is set before navigating so that the result event later updates
                    // tvGroupName and groupName.
                    activity.editType = 1;
                    // The editor receives the current name and the group id as text, and its
                    // result returns as an EDIT_GROUP_INFO ClickEvent.
                    RouteManager.getInstance().toEditGroupName(activity, 1, activity.groupName, activity.chatDetailsModel.getData().getGroup_info().getId() + "");
                } else {
                    activity.showToast("只有群主才能修改");
                }
                break;
            case R.id.reSchool:
                if (Long.parseLong(activity.chatDetailsModel.getData().getGroup_info().getAdd_uid()) == Long.parseLong(UserManagerV2.getInstance().getV2Uid())) {

                    // Type 2 marks a description edit, and the editor is given the current
                    // groupInfo.
                    activity.editType = 2;
                    RouteManager.getInstance().toEditGroupName(activity, 2, activity.groupInfo, activity.chatDetailsModel.getData().getGroup_info().getId() + "");
                } else {
                    activity.showToast("只有群主才能修改");
                }
                break;
            case R.id.tvCancel:
                activity.finish();
                break;
        }
    }

    /**
     * ButterKnife binds this to the six listed views. Each click becomes a join point handed to
     * SingleClickAspect with a closure, and onClickBody runs only when the aspect proceeds through
     * that closure.
     */
    @OnClick({R.id.ivBg, R.id.reAddHeader, R.id.reGroupName, R.id.reSchool, R.id.tvCancel, R.id.tvSave})
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, point};
            aspect.aroundJoinPoint(new EditGroupInfoActivityOnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the aspect is rethrown as is, including checked ones.
            throw rethrow(thrown);
        }
    }

    /**
     * Requests only the camera and storage permissions not yet granted, under request code 1. If
     * both are already held, the picker opens at once; otherwise onRequestPermissionsResult
     * continues the flow.
     */
    private void checkPermission() {
        List<String> mPermissionList = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            mPermissionList.add(Manifest.permission.CAMERA);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (mPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), 1);
        } else {
            selectImages();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array keeps the picker closed, and so does any single denial,
        // through the early return inside the loop.
        if (requestCode == 1 && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            selectImages();
        }
    }

    private void selectImages() {
        // The pick result arrives in the callback passed to crop below, not in onActivityResult,
        // and only the first item is used.
        ImagePicker.withMulti(new WeChatPresenter())//指定presenter
                .setCropRatio(1, 1)//设置裁剪框比例
                .cropRectMinMargin(50)
                .cropStyle(1)
                .showCamera(true)//显示拍摄
                .setPreview(true)//显示预览
                .setSelectMode(0)//单图片选择模式
                .crop(EditGroupInfoActivity.this, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        if (items != null && items.size() > 0) {

                            //如果是gif图，无法进行裁剪，返回的是原图path字段
                            //如果是普通图片，返回的是crop_url字段
                            ImageItem item = items.get(0);
                            String imagePath = item.isGif() ? item.path : item.getCropUrl();
                            showAndUploadImage(imagePath);

                        } else {
                            // Covers both a null list and an empty one.
                            showToast("获取图片失败");
                        }
                    }
                });

    }

    /**
     * Stores the path for onGroupUpdataSuccess to display, then uploads to "avatar/group/" +
     * getOssDatePath() + the EncryptUtils MD5 of imagePath + ".jpg". The same path therefore
     * always gives the same file name.
     */
    private void showAndUploadImage(String imagePath) {
        this.imagePath = imagePath;
        // Loading ends in cancelLoading, called from upLoadFailed, onGroupUpdataSuccess or
        // onGroupUpdataFailure.
        showLoading();
        String md5String = EncryptUtils.getMD5(imagePath);
        final String avatar = md5String + ".jpg";
        String finalUrl = "avatar/group/" + DateUtil.getOssDatePath() + avatar;
        OSSUtils.initPutOss(0, imagePath, finalUrl, new UploadOssCallbackListener() {
            @Override
            public void upLoadSuccess() {
                int id = chatDetailsModel.getData().getGroup_info().getId();
                // The key is recomputed here rather than reusing finalUrl; it equals the uploaded
                // key as long as getOssDatePath returns the same result as it did before the
                // upload.
                String url = "avatar/group/" + DateUtil.getOssDatePath() + avatar;
                // The second argument packs access_token and uid as "access_token=..;uid=..;".
                // Only the group id and the new avatar key are filled in, and the other two
                // parameters are empty strings.
                groupUpdataPresenter.GroupUpdata("application/x-www-form-urlencoded",
                        "access_token=" + access_token + ";uid=" + uid + ";", String.valueOf(id), "", url, "");
            }

            @Override
            public void upLoadFailed() {
                showToast("上传失败");
                cancelLoading();
            }
        });
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        // event.data is cast to String before editType is checked, so an EDIT_GROUP_INFO sender
        // must put text there.
        if (event.type == ClickEvent.Type.EDIT_GROUP_INFO) {
            String name = (String) event.data;
            if (editType == 1) {
                tvGroupName.setText(name);
                groupName = name;
            } else if (editType == 2) {
                tvInfo.setText(name);
                groupInfo = name;
            }
        }
        // The base class still receives every event, including the ones handled here.
        super.onClickEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 1003 is the crop launched by crop(), and 1002 is handled the same way.
                case 1002:
                case 1003:
                    List<String> pathList = data.getStringArrayListExtra("select_result");
                    // A crop result has no select_result list, so cropImagePath, saved in crop()
                    // before launching, is used instead.
                    if (pathList == null) {
                        pathList = new ArrayList<>();
                        pathList.add(cropImagePath);
                    }
                    if (pathList.size() == 0) {
                        return;
                    }
                    // When several paths come back, the last one wins: [a, b] uploads b.
                    imagePath = pathList.get(pathList.size() - 1);
                    showLoading();
                    String md5String = EncryptUtils.getMD5(imagePath);
                    final String avatar = md5String + ".jpg";
                    String finalUrl = "avatar/group/" + DateUtil.getOssDatePath() + avatar;
                    // Uses the same key scheme and group update call as showAndUploadImage.
                    OSSUtils.initPutOss(0, imagePath, finalUrl, new UploadOssCallbackListener() {
                        @Override
                        public void upLoadSuccess() {
                            int id = chatDetailsModel.getData().getGroup_info().getId();
                            String url = "avatar/group/" + DateUtil.getOssDatePath() + avatar;
                            groupUpdataPresenter.GroupUpdata("application/x-www-form-urlencoded",
                                    "access_token=" + access_token + ";uid=" + uid + ";", String.valueOf(id), "", url, "");

                        }

                        @Override
                        public void upLoadFailed() {
                            showToast("上传失败");
                        }
                    });
                    break;
                case REQUEST_CAMERA:
                    // The camera wrote into tempFile. It is cropped with imageConfig's ratios and
                    // output size, and the cropped file returns as request 1003.
                    crop(tempFile.getAbsolutePath(), imageConfig.getAspectX(), imageConfig.getAspectY(), imageConfig.getOutputX(), imageConfig.getOutputY());
                    break;
            }
        }
    }


    @Override
    public void getUrlList(List<String> urlList) {
        cancelLoading();
        // Only the first URL is kept as relativePath; a null first entry leaves the old path in
        // place.
        if (urlList.get(0) != null) {

            Log.d("url---", urlList.get(0));
            relativePath = urlList.get(0);
        }
    }

    @Override
    public void getUpFailure(String message) {
        showToast(message);
        cancelLoading();
    }

    @Override
    public void loading(boolean isLoading) {
    }

    /**
     * 保存群数据
     */
    private void saveGroupInfo() {
        showLoading();
        // Sends group_uid with the current avatar path, name and description. The request runs on
        // the IO scheduler and its callbacks run on the main thread.
        Task.java(GroupService.class).updateGroupMessage(chatDetailsModel.getData().getGroup_info().getGroup_uid(),
                relativePath, groupName, groupInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                // On success the server's text is shown, the new name is posted as
                // EDIT_GROUP_INFO, and the activity closes.
                showToast(s);
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_GROUP_INFO, null, groupName));
                finish();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                cancelLoading();
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }
        });

    }

    @Override
    public void onGroupUpdataSuccess(GroupUpDateModel groupUpDateModel) {
        // A null model or a non-zero errcode goes to the failure path, so the image and the event
        // follow only errcode 0.
        if (groupUpDateModel == null || groupUpDateModel.getErrcode() != 0) {
            onGroupUpdataFailure(null);
            return;
        }
        // Shows the local file that was just uploaded, not a server URL; that same local path is
        // posted with EDIT_GROUP_DATA.
        Glide.with(this).load(imagePath).into(ivBg);
        showToast("修改成功");
        cancelLoading();
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_GROUP_DATA, null, imagePath));
    }

    @Override
    public void onGroupUpdataFailure(String errorMessage) {
        // Always shows the same fixed message; errorMessage is not used and can be null, as it is
        // when called from onGroupUpdataSuccess.
        showToast("修改失败");
        cancelLoading();
    }

    /**
     * 显示选择图片来源的底部对话框
     */
    private void showBottomDialog() {
        // The sheet is built once and reused, so its three option listeners are attached only on
        // the first show.
        if (sheetDialog == null) {
            sheetDialog = new BottomSheetDialog(this);
            View view = View.inflate(this, R.layout.layout_dialog_select, null);
            sheetDialog.setContentView(view);
            TextView tvNative = view.findViewById(R.id.tvNative);
            TextView tvCamera = view.findViewById(R.id.tvCamera);
            tvCamera.setOnClickListener(new CameraOnClickListener(this));
            tvNative.setOnClickListener(new GalleryOnClickListener(this));
            TextView tvCancel = view.findViewById(R.id.tvCancel);
            tvCancel.setOnClickListener(new CancelOnClickListener(this));
            Window window = sheetDialog.getWindow();
            if (window != null) {
                // Clears the material sheet container's default background so the inflated
                // layout's own background shows.
                window.findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
            }
        }
        sheetDialog.show();
    }

    final void setLoaderImageConfig() {
        // Only the first call builds the config; later calls keep it. showCameraAction and the
        // camera crop step rely on it being present.
        if (imageConfig == null) {
            imageConfig = new ImageConfig.Builder(new GlideGroupLoader())
                    // 修改标题栏颜色 Title color modification
                    .steepToolBarColor(UP72Application.up72Application.getResources().getColor(R.color.titleBlue))
                    // 标题的背景颜色 Background color of title
                    .titleBgColor(UP72Application.up72Application.getResources().getColor(R.color.titleBlue))
                    // 提交按钮字体的颜色  Commit button font color
                    .titleSubmitTextColor(UP72Application.up72Application.getResources().getColor(R.color.white))
                    // 标题颜色 Title color
                    .titleTextColor(UP72Application.up72Application.getResources().getColor(R.color.white))
                    // 开启单选 (Single selection)
                    .singleSelect()
                    // 最大选择数量
                    .mutiSelectMaxSize(1)
                    .filePath("/temp")
                    .crop()
                    .build();
        }
    }


    /**
     * 显示照相机拍摄界面
     */
    public void showCameraAction() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The temp file is created only when some activity can handle the capture intent;
        // otherwise a toast is shown and nothing is launched.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // imageConfig must already be set by setLoaderImageConfig, because its file path
            // decides where tempFile is created.
            tempFile = FileUtils.createTmpFile(EditGroupInfoActivity.this, imageConfig.getFilePath());
            // The capture app writes the full-size image to this file URI, and onActivityResult
            // picks it up under REQUEST_CAMERA.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Toast.makeText(EditGroupInfoActivity.this, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 从相机返回的单张图片的裁剪
     *
     * @param path    相机返回的图片路径
     * @param ratioX  宽度方向上的裁剪比例
     * @param ratioY  高度方向上的裁剪比例
     * @param outputX 裁剪图片宽度
     * @param outputY 裁剪图片高度
     */
    private void crop(String path, int ratioX, int ratioY, int outputX, int outputY) {

        // Output goes to a new file in the app's external Pictures directory. Its path is stored
        // in cropImagePath before launching so the 1003 result can find it.
        File imageFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), Utils.getImageName());
        // 裁剪后图片的绝对路径
        cropImagePath = imageFile.getAbsolutePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri mUri = Uri.fromFile(new File(path));
        intent.setDataAndType(mUri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX , aspectY :宽高的比例
        intent.putExtra("aspectX", ratioX);
        intent.putExtra("aspectY", ratioY);
        // outputX , outputY : 裁剪图片宽高
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        // With return-data false, the cropper writes to EXTRA_OUTPUT instead of returning a bitmap
        // in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));

        // The result comes back as request 1003 and shares the upload branch with 1002.
        startActivityForResult(intent, 1003);
    }

    /**
     * T is erased, so the cast is a no-op at run time and any Throwable escapes unwrapped. The
     * RuntimeException return type lets callers write "throw rethrow(t)" so the compiler sees the
     * method end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
