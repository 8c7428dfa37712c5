/*
 * Collects two team names and optional avatar images, then opens the next screen with them and
 * with the modeltype, groupavatar and groupname extras that started this activity. The field type
 * is set by a tap (0 means left: edit and ivBg; 1 means right: edit2 and ivBg2), and each later
 * image result is applied to that side. A chosen image is shown at once, named by the MD5 of its
 * local path plus ".jpg", and uploaded to OSS under "avatar/team/" plus a date path. Images come
 * either from the ImagePicker crop flow in selectImage, or from the camera, ImageSelector and
 * system-crop flow, whose results arrive in onActivityResult.
 */
package com.up72.sandan.ui.makeplay;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageSelector;
import com.jaiky.imagespickers.utils.FileUtils;
import com.jaiky.imagespickers.utils.Utils;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.ui.UploadOssCallbackListener;
import com.up72.sandan.ui.chat.presenter.WeChatPresenter;
import com.up72.sandan.utils.DateUtil;
import com.up72.sandan.utils.EncryptUtils;
import com.up72.sandan.utils.FileUploadUtils;
import com.up72.sandan.utils.GlideGroupLoader;
import com.up72.sandan.utils.OSSUtils;
import com.up72.sandan.utils.UrlUtils;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The class is its own TextWatcher, so one onTextChanged serves both name fields. It is also the
 * FileUploadUtils listener, so results from fileUploadUtils arrive in getUrlList and getUpFailure.
 */
public class AddTeamNameActivity extends BaseActivity implements TextWatcher, FileUploadUtils.UploadListener {
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.reAddHeader)
    RelativeLayout reAddHeader;
    @BindView(R.id.edit2)
    EditText edit2;
    @BindView(R.id.tvAdd2)
    TextView tvAdd2;
    @BindView(R.id.ivBg2)
    ImageView ivBg2;
    @BindView(R.id.reAddHeader2)
    RelativeLayout reAddHeader2;
    @BindView(R.id.tvBtnNext)
    TextView tvBtnNext;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    /**
     * Holds only the left image file name ("<md5>.jpg"), not the full OSS key. An empty string
     * means no left image was picked, and the key prefix is added later, when Next is tapped.
     */
    private String lteamavatar = "";
    private String rteamavatar = "";

    ImageConfig imageConfig;
    BottomSheetDialog sheetDialog;

    private static final int REQUEST_CAMERA = 100;
    /**
     * Camera output file created in showCameraAction and read back when the REQUEST_CAMERA result
     * arrives.
     */
    private File tempFile;

    /**
     * Output path of the last system crop. It is used as the result when the returned intent has
     * no "select_result" list.
     */
    private String cropImagePath;

    /**
     * Must be set before any picker opens, because every later image callback reads it to choose
     * which side to update.
     */
    private int type;//0: 左侧头像 ivBg, 1: 右侧头像 ivBg2

    private File newfile;
    private File oldfile;
    private String modeltype;
    private long id;
    private FileUploadUtils fileUploadUtils;
    private String groupavatar;
    private String groupname;

    @Override
    protected int getContentView() {
        return R.layout.add_team_act;
    }

    @Override
    protected void initListener() {
        edit.addTextChangedListener(this);
        edit2.addTextChangedListener(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // getStringExtra returns null for an absent key. These three values are not checked and
        // are only passed on to the next screen.
        modeltype = getIntent().getStringExtra("modeltype");
        groupavatar = getIntent().getStringExtra("groupavatar");
        groupname = getIntent().getStringExtra("groupname");
        fileUploadUtils = new FileUploadUtils();
        fileUploadUtils.setUploadListener(this);
        // Caps each name at 18 chars, counted as CharSequence length (UTF-16 units), so typing
        // stops at the limit rather than showing an error.
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        edit2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        // Initial remote images for the two avatar slots. The local ic_main_default drawable shows
        // while they load and if a load fails.
        Glide.with(this).load(UrlUtils.getFullUrl("https://oss.example/essential/default/place_holder-red3x.png"))
                .apply(new RequestOptions().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                .into(ivBg);
        Glide.with(this).load(UrlUtils.getFullUrl("https://oss.example/essential/default/place_holder-blue3x.png"))
                .apply(new RequestOptions().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                .into(ivBg2);
    }

    @OnClick({R.id.ivBack, R.id.reAddHeader, R.id.ivBg, R.id.tvBtnNext, R.id.reAddHeader2, R.id.ivBg2})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ivBack://返回
                finish();
                break;
            case R.id.reAddHeader:
            case R.id.ivBg:
                // The side is chosen before the permission check, so the image picked afterwards
                // goes to the left slot.
                type = 0;
                checkPermission();
                break;
            case R.id.reAddHeader2:
            case R.id.ivBg2:
                type = 1;
                checkPermission();
                break;
            case R.id.tvBtnNext://下一步
                // The check uses the raw text, while the values sent below are trimmed. A name of
                // only spaces passes this check and arrives as an empty string.
                if (StringUtils.isEmpty(edit.getText().toString()) || StringUtils.isEmpty(edit2.getText().toString())) {
                    showToast("战队名称不能为空");
                    return;
                }
                // 只在传递时拼接 OSS 路径，避免重复点击时重复拼接
                String lAvatar = lteamavatar;
                String rAvatar = rteamavatar;
                // For example, lteamavatar "<md5>.jpg" becomes "avatar/team/" + getOssDatePath() +
                // "<md5>.jpg". An empty value stays empty, so the next screen receives "" for a
                // side without an image.
                if (!TextUtils.isEmpty(lAvatar)) {
                    lAvatar = "avatar/team/" + DateUtil.getOssDatePath() + lAvatar;
                }
                if (!TextUtils.isEmpty(rAvatar)) {
                    rAvatar = "avatar/team/" + DateUtil.getOssDatePath() + rAvatar;
                }
                // The right team (edit2, rAvatar) is passed before the left team (edit, lAvatar).
                // Swapping either pair would swap the teams on the next screen.
                RouteManager.getInstance().toSelectTtype(AddTeamNameActivity.this,
                        modeltype, groupavatar, groupname,
                        edit2.getText().toString().trim(), rAvatar, edit.getText().toString().trim(), lAvatar);
                break;
            default:
                break;
        }
    }

    /**
     * Gathers whichever of CAMERA and WRITE_EXTERNAL_STORAGE are not yet granted and requests them
     * together with request code 1. selectImage runs from here only when both are already granted.
     */
    private void checkPermission() {
        List<String> needPerms = new ArrayList<>();
        int cameraPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            needPerms.add(Manifest.permission.CAMERA);
        }

        int storagePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            needPerms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // If one or both permissions are missing, the request is made and the picker does not open
        // on this call.
        if (needPerms.size() > 0) {
            ActivityCompat.requestPermissions(this, needPerms.toArray(new String[needPerms.size()]), 1);
        } else {
            selectImage();
        }
    }

    /**
     * Opens the ImagePicker with a camera entry and cropping. The callback receives the chosen
     * items, and only the first one is used.
     */
    private void selectImage() {
        //创建配置对象 可链式调用
        ImagePicker.withMulti(new WeChatPresenter())//指定presenter
                .cropRectMinMargin(50)//设置最小外框矩形边距
                .showCamera(true)//是否显示拍照
                .setSelectMode(0)//选择模式
                .crop(this, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // A null or empty result shows a toast, and neither avatar field changes.
                        if (items == null || items.size() <= 0) {
                            showToast("获取图片失败");
                            return;
                        }
                        ImageItem item = items.get(0);
                        // GIF items keep their original path; all other items use the path of the
                        // cropped file.
                        String path = item.isGif() ? item.path : item.getCropUrl();
                        showAndUploadImage(path);
                    }
                });
    }

    /**
     * Shows the image in the slot picked by type and hides that slot's add hint. The field is set
     * from the MD5 of the path string, so the same path always gives the same name. The field is
     * set before the upload result is known, so Next can be tapped while the upload is still
     * running.
     */
    private void showAndUploadImage(String fromFile) {
        if (type == 0) {
            Glide.with(this)
                    .load(fromFile)
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_default_user).error(R.drawable.ic_default_user))
                    .into(ivBg);
            tvAdd.setVisibility(View.GONE);
            lteamavatar = EncryptUtils.getMD5(fromFile);
            lteamavatar = lteamavatar + ".jpg";
            // The object key is the same "avatar/team/" + date path + name that tvBtnNext builds
            // when it passes this avatar on.
            OSSUtils.initPutOss(0, fromFile, "avatar/team/" + DateUtil.getOssDatePath() + lteamavatar, new UploadOssCallbackListener() {
                @Override
                public void upLoadSuccess() {

                }

                @Override
                public void upLoadFailed() {

                }
            });
        } else {
            Glide.with(this)
                    .load(fromFile)
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_default_user).error(R.drawable.ic_default_user))
                    .into(ivBg2);
            tvAdd2.setVisibility(View.GONE);
            rteamavatar = EncryptUtils.getMD5(fromFile);
            rteamavatar = rteamavatar + ".jpg";
            OSSUtils.initPutOss(0, fromFile, "avatar/team/" + DateUtil.getOssDatePath() + rteamavatar, new UploadOssCallbackListener() {
                @Override
                public void upLoadSuccess() {

                }

                @Override
                public void upLoadFailed() {

                }
            });
        }
    }

    /**
     * Builds the camera/gallery bottom sheet once and shows the same dialog on later calls.
     */
    private void showBottomDialog() {
        if (sheetDialog == null) {
            sheetDialog = new BottomSheetDialog(this);
            View v = View.inflate(this, R.layout.layout_dialog_select, null);
            sheetDialog.setContentView(v);

            TextView tvCamera = v.findViewById(R.id.tvCamera);
            TextView tvNative = v.findViewById(R.id.tvNative);
            tvCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // imageConfig must exist before showCameraAction, which reads its file path to
                    // create the temp file.
                    setLoaderImageConfig();
                    showCameraAction();
                    sheetDialog.dismiss();
                }
            });
            tvNative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setLoaderImageConfig();
                    // The result of this selector comes back through onActivityResult with the
                    // request code given here.
                    ImageSelector.open(AddTeamNameActivity.this, imageConfig, 1);
                    sheetDialog.dismiss();
                }
            });
            TextView tvCancel = v.findViewById(R.id.tvCancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sheetDialog.dismiss();
                }
            });
            Window window = sheetDialog.getWindow();
            if (window != null) {
                // Clears the default background of the bottom-sheet container so only the inflated
                // layout's own background shows.
                View bottomSheetLayout = window.findViewById(R.id.design_bottom_sheet);
                bottomSheetLayout.setBackgroundResource(android.R.color.transparent);
            }
        }
        sheetDialog.show();
    }

    /**
     * Builds the selector config once: single select, at most one image, crop on, "/temp" as the
     * file path. showCameraAction later reads that path, and the aspect and output sizes are read
     * for the system crop after a camera shot.
     */
    final void setLoaderImageConfig() {
        if (imageConfig == null) {
            imageConfig =
                    new ImageConfig.Builder(
                            new GlideGroupLoader())

                            .steepToolBarColor(UP72Application.up72Application.getResources().getColor(R.color.titleBlue))

                            .titleBgColor(UP72Application.up72Application.getResources().getColor(R.color.titleBlue))

                            .titleSubmitTextColor(UP72Application.up72Application.getResources().getColor(R.color.white))

                            .titleTextColor(UP72Application.up72Application.getResources().getColor(R.color.white))

                            .singleSelect()

                            .mutiSelectMaxSize(1)

                            .filePath("/temp")

                            // 开启裁剪功能，
                            .crop()
                            .build();
        }
    }

    /**
     * Opens the system camera only if some app can handle ACTION_IMAGE_CAPTURE. Otherwise it shows
     * msg_no_camera. The photo is written to tempFile through EXTRA_OUTPUT and arrives with
     * REQUEST_CAMERA (100).
     */
    public void showCameraAction() {
        // 跳转到系统照相机
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            // 设置系统相机拍照后的输出路径
            // 创建临时文件
            tempFile = FileUtils.createTmpFile(this, imageConfig.getFilePath());
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
            startActivityForResult(cameraIntent, REQUEST_CAMERA);
        } else {
            Toast.makeText(this, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
        }
    }

    private void crop(String fileStr, int aspectX, int aspectY, int outputX, int outputY) {
        // The crop target goes in this app's external Pictures directory under a generated name.
        // Its path is kept so the 1003 result can find the file.
        File cropPhotoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), Utils.getImageName());
        cropImagePath = cropPhotoFile.getAbsolutePath();

        // Launch gallery to crop the photo
        Intent intent = new Intent("com.android.camera.action.CROP");

        Uri uri = null;
        File file = new File(fileStr);
        uri = Uri.fromFile(file);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        // With "return-data" false the cropped image is written to the EXTRA_OUTPUT file, not
        // returned in the intent. That is why onActivityResult falls back to cropImagePath.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropPhotoFile));
        startActivityForResult(intent, 1003);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs for edits in either field and recomputes from both fields. The left name is checked
     * untrimmed and the right one trimmed, so "  " counts as filled on the left only. Only the
     * button background changes here; the enabled state does not.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (edit.getText().toString().length() > 0 && edit2.getText().toString().trim().length() > 0) {
            tvBtnNext.setBackgroundResource(R.drawable.bg_group_name_yes);
        } else {
            tvBtnNext.setBackgroundResource(R.drawable.bg_group_name_no);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClickEvent(ClickEvent event) {
        // A successful group creation closes this screen as well. The event is still passed to the
        // base class.
        if (event.type == ClickEvent.Type.MAKE_GROUP_SUCCESS) {
            finish();
        }
        super.onClickEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored, and the current avatars and text stay as they
        // were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002 || requestCode == 1003) {
                //选择或裁剪的结果
                List<String> images = data.getStringArrayListExtra("select_result");
                if (images == null) {
                    images = new ArrayList<>();
                    images.add(cropImagePath);
                }
                if (images.size() == 0) {
                    return;
                }
                // With single select the list has one item, so the last item is also the only one.
                String fromFile = images.get(images.size() - 1);
                // Same display, naming and upload steps as showAndUploadImage, chosen by the side
                // recorded in type.
                if (type == 0) {
                    Glide.with(AddTeamNameActivity.this)
                            .load(fromFile)
                            .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_default_user).error(R.drawable.ic_default_user))
                            .into(ivBg);
                    tvAdd.setVisibility(View.GONE);
                    lteamavatar = EncryptUtils.getMD5(fromFile);
                    lteamavatar = lteamavatar + ".jpg";
                    OSSUtils.initPutOss(0, fromFile, "avatar/team/" + DateUtil.getOssDatePath() + lteamavatar, new UploadOssCallbackListener() {
                        @Override
                        public void upLoadSuccess() {

                        }

                        @Override
                        public void upLoadFailed() {

                        }
                    });
                } else {
                    Glide.with(AddTeamNameActivity.this)
                            .load(fromFile)
                            .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_default_user).error(R.drawable.ic_default_user))
                            .into(ivBg2);
                    tvAdd2.setVisibility(View.GONE);
                    rteamavatar = EncryptUtils.getMD5(fromFile);
                    rteamavatar = rteamavatar + ".jpg";
                    OSSUtils.initPutOss(0, fromFile, "avatar/team/" + DateUtil.getOssDatePath() + rteamavatar, new UploadOssCallbackListener() {
                        @Override
                        public void upLoadSuccess() {

                        }

                        @Override
                        public void upLoadFailed() {

                        }
                    });
                }
            } else if (requestCode == REQUEST_CAMERA) {
                //相机
                crop(tempFile.getAbsolutePath(), imageConfig.getAspectX(), imageConfig.getAspectY(), imageConfig.getOutputX(), imageConfig.getOutputY());
            }
        }
    }

    /**
     * Called by fileUploadUtils with the uploaded URLs. The first entry replaces the name field of
     * the side in type, and tvBtnNext still adds the OSS prefix to whatever is stored there.
     * Unlike onTextChanged, this also enables or disables the Next button.
     */
    @Override
    public void getUrlList(List<String> urlList) {
        cancelLoading();
        // A null first entry changes neither the avatar field nor the button state, although the
        // loading indicator has already been dismissed.
        if (urlList.get(0) != null) {
            if (type == 0) {
                lteamavatar = urlList.get(0);
            } else {
                rteamavatar = urlList.get(0);
            }
            if (edit.getText().toString().length() > 0 && edit2.getText().toString().trim().length() > 0) {
                tvBtnNext.setBackgroundResource(R.drawable.bg_group_name_yes);
                tvBtnNext.setEnabled(true);
            } else {
                tvBtnNext.setBackgroundResource(R.drawable.bg_group_name_no);
                tvBtnNext.setEnabled(false);
            }
        }
    }

    @Override
    public void getUpFailure(String msg) {
        showToast(msg);
        cancelLoading();
    }
}
