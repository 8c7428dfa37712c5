/*
 * Lets the user rename the two teams of a group chat and replace each team's avatar, then saves
 * both teams in one form request. When the intent carries a group model, initData fills the two
 * name fields and images from it and trims the stored avatar URLs to relative keys. Picking an
 * image, either through the ImagePicker crop flow or the camera, selector and system-crop results
 * handled in onActivityResult, shows it at once and uploads it to OSS. The upload callback then
 * puts the new key into firstUrl or secondUrl, depending on type. The save button sends both ids,
 * keys and names; on success it updates the shared team list in place, posts it over EventBus and
 * closes the screen.
 */
package com.up72.sandan.ui.chat;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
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
import com.google.gson.Gson;
import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageSelector;
import com.jaiky.imagespickers.utils.FileUtils;
import com.jaiky.imagespickers.utils.Utils;
import com.up72.library.utils.PrefsUtils;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.modeltest.chatmodel.ChatDetailModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.UploadOssCallbackListener;
import com.up72.sandan.ui.chat.model.bean.GroupTeamInfo;
import com.up72.sandan.ui.chat.model.entity.GroupChatInfo;
import com.up72.sandan.ui.chat.presenter.WeChatPresenter;
import com.up72.sandan.utils.DateUtil;
import com.up72.sandan.utils.EncryptUtils;
import com.up72.sandan.utils.EnglishCharFilter;
import com.up72.sandan.utils.FileUploadUtils;
import com.up72.sandan.utils.GlideGroupLoader;
import com.up72.sandan.utils.OSSUtils;
import com.up72.sandan.utils.UrlUtils;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑战队
 */
public class EditTeamActivity extends BaseActivity implements TextWatcher, FileUploadUtils.UploadListener {
    /**
     * Request code for the camera capture. Its result is passed straight to the system crop, whose
     * result returns under 1003.
     */
    private static final int REQUEST_CAMERA = 100;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.edit2)
    EditText edit2;
    @BindView(R.id.tvBtnNext)
    TextView tvBtnNext;
    //选择头像的战队：0 为第一个，1 为第二个
    private int type;
    private String groupAvatarUrl = "";
    //群名称---
    private String groupName = "";
    //上传到oss 的战队头像地址
    private String firstUrl = "";
    /**
     * Like firstUrl, this holds a relative OSS key such as avatar/team/… rather than a full URL.
     * initData trims loaded URLs to this form, and editTeam sends it as is; only after a
     * successful save is it expanded through OSSUtils.getFullUrl.
     */
    private String secondUrl = "";
    private String access_token;
    private String uid;
    /**
     * Read from the "groupModel" extra in initData. editTeam dereferences it without a null check,
     * so saving needs that extra to have been present.
     */
    private ChatDetailModel groupDetailsModel;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.tvAdd2)
    TextView tvAdd2;
    @BindView(R.id.ivBg2)
    ImageView ivBg2;
    /**
     * Built lazily by setLoaderImageConfig. showCameraAction and the REQUEST_CAMERA result both
     * read its file path and crop sizes, so it must be built before the camera is launched.
     */
    ImageConfig imageConfig;
    private String firstName = "";
    private String secondName = "";
    /**
     * The same list object the group model holds. On a successful save, editTeam edits its entries
     * in place before posting them.
     */
    private List<GroupTeamInfo> teamInfoList;
    @BindView(R.id.reAddHeader)
    RelativeLayout reAddHeader;
    @BindView(R.id.reAddHeader2)
    RelativeLayout reAddHeader2;

    @Override
    protected int getContentView() {
        return R.layout.edit_team_act;
    }

    @Override
    protected void initListener() {
        // Both name fields get the same EnglishCharFilter, built with 36. The activity registers
        // itself as the text watcher for each field.
        edit.setFilters(new InputFilter[]{new EnglishCharFilter(36)});
        edit2.setFilters(new InputFilter[]{new EnglishCharFilter(36)});
        edit.addTextChangedListener(this);
        edit2.addTextChangedListener(this);

    }

    @Override
    protected void initData() {
        // Without this extra, the block below is skipped and both fields start empty.
        groupDetailsModel = (ChatDetailModel) this.getIntent().getSerializableExtra("groupModel");
        access_token = PrefsUtils.read(this, "access_token", "");
        uid = PrefsUtils.read(this, "uid", "");
        if (groupDetailsModel != null) {
            // The list must hold at least two entries. Index 1 feeds the first field, ivBg and
            // firstId; index 0 feeds the second field, ivBg2 and secondId.
            teamInfoList = groupDetailsModel.getData().getTeam_info();
            firstId = teamInfoList.get(1).getId();
            secondId = teamInfoList.get(0).getId();
            firstName = teamInfoList.get(1).getTeam_name();
            secondName = teamInfoList.get(0).getTeam_name();
            edit.setText(firstName);
            edit2.setText(secondName);
            firstUrl = teamInfoList.get(1).getTeam_avatar_hd();
            secondUrl = teamInfoList.get(0).getTeam_avatar_hd();
            tvAdd.setVisibility(View.GONE);
            tvAdd2.setVisibility(View.GONE);
            // The images are loaded from the untrimmed values, because the trimming below replaces
            // firstUrl and secondUrl with relative keys.
            Glide.with(this).load(UrlUtils.getFullUrl(firstUrl)).into(ivBg);
            Glide.with(this).load(UrlUtils.getFullUrl(secondUrl)).into(ivBg2);
            if (firstUrl.contains("essential")) {
                int pos = firstUrl.indexOf("essential");
                firstUrl = firstUrl.substring(pos);
            } else if (firstUrl.contains("avatar")) {
                int pos = firstUrl.indexOf("avatar");
                firstUrl = firstUrl.substring(pos);
            }
            // Same trimming as above, applied to the second team's URL.
            if (secondUrl.contains("essential")) {
                int pos = secondUrl.indexOf("essential");
                secondUrl = secondUrl.substring(pos);
            } else if (secondUrl.contains("avatar")) {
                int pos = secondUrl.indexOf("avatar");
                secondUrl = secondUrl.substring(pos);
            }
        }

    }

    @Override
    protected void initView() {
    }

    @OnClick({R.id.iv_back, R.id.ivBg, R.id.tvBtnNext, R.id.reAddHeader, R.id.reAddHeader2, R.id.ivBg2})
    public void click(View view) {
        switch (view.getId()) {
            // Both back-button ids take the same path and just close the screen.
            case R.id.ivBack:
            case R.id.iv_back: {
                finish();
            }
            break;
            case R.id.tvBtnNext:
                // Each name is trimmed first, so a field holding only spaces counts as empty.
                // Images are not checked here; whatever keys firstUrl and secondUrl hold at this
                // moment are sent.
                if (edit.getText().toString().trim().equals("")
                        || edit2.getText().toString().trim().equals("")) {
                    showToast("战队名称不能为空");
                    return;
                }
                // editTeam calls showLoading again. Each failure or finish path in its observer
                // calls cancelLoading.
                showLoading();
                editTeam();
                break;
            case R.id.reAddHeader:
            case R.id.ivBg:
                // type records which team the next picked image belongs to. showAndUploadImage and
                // onActivityResult read it when the image arrives; getUrlList reads it when its
                // upload reports back.
                type = 0;
                checkPermission();
                break;
            case R.id.reAddHeader2:
            case R.id.ivBg2:
                type = 1;
                checkPermission();
                break;
            default:
                break;
        }
    }


    /**
     * 检测权限
     */
    private void checkPermission() {
        // The list collects only the permissions not yet granted. If either is missing, both are
        // requested together under request code 1 and this method does not open the picker. The
        // picker opens at once only when both are already granted.
        List<String> permissionList = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.CAMERA);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissionList.size() > 0) {
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), 1);
        } else {
            selectImage();
        }
    }

    /**
     * 弹出选择图片框
     */
    private void selectImage() {
        // Opens the picker with cropping and a camera entry. The crop callback receives the chosen
        // items and hands the first usable file path to showAndUploadImage.
        ImagePicker.withMulti(new WeChatPresenter())
                .cropRectMinMargin(50)//设置裁剪图片的左右外边距
                .showCamera(true)
                .setSelectMode(0)
                .crop(this, imageItems -> {
                    if (imageItems != null && imageItems.size() > 0) {
                        ImageItem imageItem = imageItems.get(0);
                        // A GIF is uploaded from its original path; any other image is uploaded
                        // from the cropped copy the picker produced.
                        String fileUrl = imageItem.isGif() ? imageItem.path : imageItem.getCropUrl();
                        showAndUploadImage(fileUrl);
                    } else {
                        showToast("获取图片失败");
                    }
                });
    }

    /**
     * 显示图片并上传图片
     */
    private void showAndUploadImage(String fileUrl) {
        // Type 0 updates ivBg and firstUrl. The else branch below does the same for ivBg2 and
        // secondUrl, with identical key and upload logic.
        if (type == 0) {
            Glide.with(this)
                    .load(fileUrl)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.ic_default_user)
                            .error(R.drawable.ic_default_user))
                    .into(ivBg);
            tvAdd.setVisibility(View.GONE);
            String key = EncryptUtils.getMD5(fileUrl) + ".jpg";
            // firstUrl changes only once the upload succeeds. On failure (the user is told), or while
            // the upload is still running, it keeps the previous key, and that older key is what
            // editTeam sends.
            // The key is the MD5 of the local path plus ".jpg", so the same local path always maps
            // to the same object name under a given date path.
            OSSUtils.initPutOss(0, fileUrl, "avatar/team/" + DateUtil.getOssDatePath() + key, new UploadOssCallbackListener() {
                @Override
                public void upLoadSuccess() {
                    firstUrl = "avatar/team/" + DateUtil.getOssDatePath() + key;
                }

                @Override
                public void upLoadFailed() {
                    // The new picture shows, but save would send the old key: say so.
                    runOnUiThread(() -> showToast("上传失败"));
                }
            });
        } else {
            Glide.with(this)
                    .load(fileUrl)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.ic_default_user)
                            .error(R.drawable.ic_default_user))
                    .into(ivBg2);
            tvAdd2.setVisibility(View.GONE);
            String key = EncryptUtils.getMD5(fileUrl) + ".jpg";
            OSSUtils.initPutOss(0, fileUrl, "avatar/team/" + DateUtil.getOssDatePath() + key, new UploadOssCallbackListener() {
                @Override
                public void upLoadSuccess() {
                    secondUrl = "avatar/team/" + DateUtil.getOssDatePath() + key;
                }

                @Override
                public void upLoadFailed() {
                    // The new picture shows, but save would send the old key: say so.
                    runOnUiThread(() -> showToast("上传失败"));
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results are ignored for all three request codes, so a cancelled crop
        // leaves the previous image and key untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Handles a selector result. If there is no intent, or no "select_result" list, the
            // path falls back to cropImagePath, which crop set before it launched.
            case 1002: {
                List<String> paths;
                if (intent == null) {
                    paths = new ArrayList<>();
                    paths.add(cropImagePath);
                } else {
                    paths = intent.getStringArrayListExtra("select_result");
                }
                if (paths == null) {
                    paths = new ArrayList<>();
                    paths.add(cropImagePath);
                }
                // An empty list ends here with nothing shown or uploaded. Otherwise the last path
                // is used; for ["a", "b"], "b" is displayed and uploaded.
                if (paths.size() == 0) return;
                String fileUrl = paths.get(paths.size() - 1);
                if (type == 0) {
                    Glide.with(this)
                            .load(fileUrl)
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.drawable.ic_default_user)
                                    .error(R.drawable.ic_default_user))
                            .into(ivBg);
                    tvAdd.setVisibility(View.GONE);
                    // As in showAndUploadImage, the key is the MD5 of the local path plus ".jpg",
                    // placed under avatar/team/ and the OSS date path.
                    String key = EncryptUtils.getMD5(fileUrl) + ".jpg";
                    OSSUtils.initPutOss(0, fileUrl, "avatar/team/" + DateUtil.getOssDatePath() + key, new UploadOssCallbackListener() {
                        @Override
                        public void upLoadSuccess() {
                            firstUrl = "avatar/team/" + DateUtil.getOssDatePath() + key;
                        }

                        @Override
                        public void upLoadFailed() {
                            // The new picture shows, but save would send the old key: say so.
                            runOnUiThread(() -> showToast("上传失败"));
                        }
                    });
                } else {
                    Glide.with(this)
                            .load(fileUrl)
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.drawable.ic_default_user)
                                    .error(R.drawable.ic_default_user))
                            .into(ivBg2);
                    tvAdd2.setVisibility(View.GONE);
                    String key = EncryptUtils.getMD5(fileUrl) + ".jpg";
                    OSSUtils.initPutOss(0, fileUrl, "avatar/team/" + DateUtil.getOssDatePath() + key, new UploadOssCallbackListener() {
                        @Override
                        public void upLoadSuccess() {
                            secondUrl = "avatar/team/" + DateUtil.getOssDatePath() + key;
                        }

                        @Override
                        public void upLoadFailed() {
                            // The new picture shows, but save would send the old key: say so.
                            runOnUiThread(() -> showToast("上传失败"));
                        }
                    });
                }
            }
            break;
            case 1003: {//裁剪请求
                List<String> paths;
                // Because crop asks for the result to be written to a file rather than returned,
                // the intent can be null here. In that case the image is read from cropImagePath.
                if (intent == null) {
                    paths = new ArrayList<>();
                    paths.add(cropImagePath);
                } else {
                    paths = intent.getStringArrayListExtra("select_result");
                }
                if (paths == null) {
                    paths = new ArrayList<>();
                    paths.add(cropImagePath);
                }
                if (paths.size() == 0) return;
                // Same display and upload steps as in case 1002; only the source of the path
                // differs.
                String file = paths.get(paths.size() - 1);
                if (type == 0) {
                    Glide.with(this)
                            .load(file)
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.drawable.ic_default_user)
                                    .error(R.drawable.ic_default_user))
                            .into(ivBg);
                    tvAdd.setVisibility(View.GONE);
                    String key = EncryptUtils.getMD5(file) + ".jpg";
                    OSSUtils.initPutOss(0, file, "avatar/team/" + DateUtil.getOssDatePath() + key, new UploadOssCallbackListener() {
                        @Override
                        public void upLoadSuccess() {
                            firstUrl = "avatar/team/" + DateUtil.getOssDatePath() + key;
                        }

                        @Override
                        public void upLoadFailed() {
                            // The new picture shows, but save would send the old key: say so.
                            runOnUiThread(() -> showToast("上传失败"));
                        }
                    });
                } else {
                    Glide.with(this)
                            .load(file)
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.drawable.ic_default_user)
                                    .error(R.drawable.ic_default_user))
                            .into(ivBg2);
                    tvAdd2.setVisibility(View.GONE);
                    String key = EncryptUtils.getMD5(file) + ".jpg";
                    OSSUtils.initPutOss(0, file, "avatar/team/" + DateUtil.getOssDatePath() + key, new UploadOssCallbackListener() {
                        @Override
                        public void upLoadSuccess() {
                            secondUrl = "avatar/team/" + DateUtil.getOssDatePath() + key;
                        }

                        @Override
                        public void upLoadFailed() {
                            // The new picture shows, but save would send the old key: say so.
                            runOnUiThread(() -> showToast("上传失败"));
                        }
                    });
                }
            }
            break;
            // The camera wrote its photo to tempFile, which showCameraAction created. That photo
            // is cropped next, using the aspect ratio and output size from imageConfig.
            case REQUEST_CAMERA:
                crop(tempFile.getAbsolutePath(), imageConfig.getAspectX(), imageConfig.getAspectY(), imageConfig.getOutputX(), imageConfig.getOutputY());
                break;
        }
    }

    @Override
    public void getUrlList(List<String> urlList) {
        cancelLoading();
        if (urlList.get(0) != null) {
            Log.d("url---", urlList.get(0));
            if (type == 0) {
                firstUrl = urlList.get(0);
            } else {
                secondUrl = urlList.get(0);
            }
            // The save button is turned on only when both names are non-empty (the first checked
            // untrimmed, the second trimmed) and both keys are non-empty; otherwise it is greyed
            // out and disabled.
            if (edit.getText().toString().length() > 0 && edit2.getText().toString().trim().length() > 0
                    && !StringUtils.isEmpty(firstUrl)
                    && !StringUtils.isEmpty(secondUrl)) {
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

    /**
     * Team ids taken from the model in initData: firstId from list index 1, secondId from index 0.
     * editTeam sends each one beside its matching key and name.
     */
    private int firstId;
    private int secondId;

    // 修改战队信息
    private void editTeam() {
        showLoading();
        // This is the model read in initData. Its group info supplies the group id sent as the
        // second form field.
        GroupChatInfo chatInfo = groupDetailsModel.getData();
        // The arguments go in this order: content type, group id, then the second team's id, key
        // and name, then the first team's id, key and name. Numeric ids are sent as strings.
        Task.javaTest(GroupService.class).updateTeamInfo(
                "application/x-www-form-urlencoded",
                chatInfo.getGroup_info().getId() + "",
                secondId + "",
                secondUrl,
                edit2.getText().toString().trim(),
                firstId + "",
                firstUrl,
                edit.getText().toString().trim()
        )
                .subscribeOn(Schedulers.io())// 子线程访问网络
                .observeOn(AndroidSchedulers.mainThread())// 回调到主线程
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        cancelLoading();
                        showToast(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        cancelLoading();
                    }

                    @Override
                    public void onNext(ResponseBody responseBodyResponse) {
                        // The body is read as text and parsed into a StateModel. An errcode of 0
                        // counts as success; any other code shows the server's errmsg and keeps
                        // the screen open.
                        String modelString = null;
                        try {
                            modelString = responseBodyResponse.string();
                            StateModel stateModel = new Gson().fromJson(modelString, StateModel.class);
                            if (stateModel.getErrcode() == 0) {
                                showToast("修改成功");
                                HashMap<String, GroupTeamInfo> map = new HashMap<>();
                                // Each team entry is updated in place. An entry with team_position
                                // 2 takes the first field's name and firstUrl; every other entry
                                // takes the second field's name and secondUrl. Each key is
                                // expanded to a full URL with OSSUtils.getFullUrl.
                                for (int i = 0; i < teamInfoList.size(); i++) {
                                    GroupTeamInfo teamInfo = teamInfoList.get(i);
                                    int tid = teamInfo.getId();
                                    if (teamInfo.getTeam_position() == 2) {
                                        teamInfo.setTeam_name(edit.getText().toString().trim());
                                        teamInfo.setTeam_avatar_hd(OSSUtils.getFullUrl(firstUrl));
                                    } else {
                                        teamInfo.setTeam_name(edit2.getText().toString().trim());
                                        teamInfo.setTeam_avatar_hd(OSSUtils.getFullUrl(secondUrl));
                                    }
                                    // The map is keyed by team id as a string. For ids 5 and 7,
                                    // the keys are "5" and "7".
                                    map.put(tid + "", teamInfo);
                                }
                                // Listeners receive an EDIT_TEAM_INFO event carrying the updated
                                // teams. The screen then closes.
                                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_TEAM_INFO, null, map));
                                finish();
                            } else {
                                showToast(stateModel.getErrmsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            showToast(e.getMessage());
                        }
                        // Loading is also hidden in onComplete. Hiding it here covers the
                        // error-message paths as well.
                        cancelLoading();
                    }
                });
    }

    /**
     * All three TextWatcher callbacks do nothing, so typing never changes the save button's state.
     * In this class, only getUrlList changes that state.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    BottomSheetDialog sheetDialog;

    /**
     * The sheet is built on first use and then reused. Each of its buttons dismisses it after
     * acting.
     */
    private void showBottomDialog() {
        if (sheetDialog == null) {
            sheetDialog = new BottomSheetDialog(this);
            View contentView = View.inflate(this, R.layout.layout_dialog_select, null);
            sheetDialog.setContentView(contentView);
            TextView tvNative = contentView.findViewById(R.id.tvNative);
            TextView tvCamera = contentView.findViewById(R.id.tvCamera);
            tvCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The config has to exist before showCameraAction, which takes its temp-file
                    // folder from imageConfig.
                    setLoaderImageConfig();
                    showCameraAction();
                    sheetDialog.dismiss();
                }
            });
            tvNative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setLoaderImageConfig();
                    // Opens the image selector with the single-select, crop-enabled config, under
                    // request code 1.
                    ImageSelector.open(EditTeamActivity.this, imageConfig, 1);
                    sheetDialog.dismiss();
                }
            });
            TextView tvCancel = contentView.findViewById(R.id.tvCancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sheetDialog.dismiss();
                }
            });
            Window window = sheetDialog.getWindow();
            if (window != null) {
                // Clears the background of the sheet's container so only the inflated layout's own
                // background shows.
                window.findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
            }
        }
        sheetDialog.show();
    }

    final void setLoaderImageConfig() {
        // The config is built only once. Later calls keep the first config, which allows one image
        // at a time, enables cropping and uses "/temp" as the file path.
        if (imageConfig == null) {
            imageConfig
                    = new ImageConfig.Builder(new GlideGroupLoader())

                    // 自定义状态栏颜色
                    .steepToolBarColor(UP72Application.up72Application.getResources().getColor(R.color.titleBlue))

                    // 自定义标题栏背景颜色
                    .titleBgColor(UP72Application.up72Application.getResources().getColor(R.color.titleBlue))

                    // 自定义提交字体颜色
                    .titleSubmitTextColor(UP72Application.up72Application.getResources().getColor(R.color.white))
                    // 自定义Title字体颜色
                    .titleTextColor(UP72Application.up72Application.getResources().getColor(R.color.white))

                    .singleSelect()
                    .mutiSelectMaxSize(1)
                    .filePath("/temp")

                    // 开启裁剪功能
                    .crop()

                    .build();
        }
    }


    public void showCameraAction() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture intent is sent only if some app can handle it; otherwise a "no camera"
        // message is shown.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // The photo goes to a new temp file under the config's path. The REQUEST_CAMERA result
            // later reads this same file.
            tempFile = FileUtils.createTmpFile(this, imageConfig.getFilePath());
            Uri uri = Uri.fromFile(tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Toast.makeText(this, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
        }
    }

    private File tempFile;
    private String cropImagePath;

    /**
     * 拉起裁剪系统的界面
     *
     * @param imagePath 图像路径
     */
    private void crop(String imagePath, int aspectX, int aspectY, int outputX, int outputY) {
        // The cropped image is written to a new file in the app's external pictures folder, named
        // by Utils.getImageName.
        File imageFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), Utils.getImageName());

        // The path is saved in a field because the crop result may come back without it.
        // onActivityResult case 1003 falls back to this value.
        cropImagePath = imageFile.getAbsolutePath();

        Intent intent = new Intent("com.android.camera.action.CROP");//打开系统自带的裁剪图片的intent
        intent.setDataAndType(Uri.fromFile(new File(imagePath)), "image/*");

        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);

        // With return-data false, the crop returns no bitmap in the intent; the image is written
        // to the EXTRA_OUTPUT file instead.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));

        // The result arrives in onActivityResult under 1003, which displays and uploads the
        // cropped file.
        startActivityForResult(intent, 1003);
    }

}
