/*
 * Screen for writing and publishing a post made of text plus one kind of media: up to nine images,
 * a single recorded video, or one voice clip. A bottom area switches between the soft keyboard, a
 * voice recorder, an emoji grid and an image picker. currentState and showView track which of
 * these is active, and panels are sized to the last measured keyboard height. On save, any media
 * is uploaded through OSSUtils first; each upload callback posts a numbered message to
 * UploadHandler, which collects object keys into img, voice or videoOssPath and then calls
 * publishAct to send everything through the presenter. The picker is only built after the runtime
 * permissions are granted, so imageConfig and selectorFragment stay null until
 * setLoaderImageConfig runs.
 */
package com.up72.sandan.ui.act;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.qssq666.voiceutil.record.MediaType;
import cn.qssq666.voiceutil.record.RecordFactory;
import cn.qssq666.voiceutil.record.RecordManagerI;

import com.nanchen.compresshelper.CompressHelper;
import com.up72.library.utils.PrefsUtils;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.imagespickers.Image;
import com.up72.sandan.imagespickers.ImageConfig;
import com.up72.sandan.imagespickers.ImageSelector;
import com.up72.sandan.imagespickers.ImageSelectorFragment;
import com.up72.sandan.imagespickers.ImgClickEvent;
import com.up72.sandan.imagespickers.utils.Utils;
import com.up72.sandan.model.Video;
import com.up72.sandan.modeltest.artmodels.CreateActModel;
import com.up72.sandan.ui.act.actlist.CreateActContract;
import com.up72.sandan.ui.act.actlist.CreateActPresenter;
import com.up72.sandan.ui.chat.model.utils.FileUtil;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.ui.chat.view.adapter.EmojiAdapter;
import com.up72.sandan.ui.chat.view.widget.CircleButtonView;
import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.BubbleLengthUtil;
import com.up72.sandan.utils.CompareToDoubleUtil;
import com.up72.sandan.utils.DateUtil;
import com.up72.sandan.utils.EncryptUtils;
import com.up72.sandan.utils.GlideLoader;
import com.up72.sandan.utils.MediaFileUtil;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.utils.OSSUtils;
import com.up72.sandan.utils.PermissionUtils;
import com.up72.sandan.utils.Util;
import com.up72.sandan.widget.KeyRelativeLayout;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as picker callback, audio record/play callback, presenter view, TextWatcher for the length
 * cap and keyboard listener at once. These callbacks share the selection, recording and upload
 * fields below, so changing one usually needs a matching change in onClick.
 */
public class ActActivity extends BaseActivity implements ImageSelectorFragment.Callback,
        UIKitAudioArmMachine.AudioRecordCallback,
        UIKitAudioArmMachine.AudioPlayCallback,
        CreateActContract.View, TextWatcher, KeyRelativeLayout.OnSoftKeyboardListener {
    /**
     * Values for currentState. NONE means no panel and no keyboard, and SOFT means the keyboard is
     * up. The other three name the bottom panel that is shown or about to be shown. onHidden
     * relies on SOFT being distinct from the panel states to decide whether to reopen showView.
     */
    private final static int STATE_NONE_INPUT = -1;
    private final static int STATE_SOFT_INPUT = 0;
    private final static int STATE_VOICE_INPUT = 1;
    private final static int STATE_FACE_INPUT = 2;
    private final static int STATE_IMAGE_INPUT = 3;
    //从相册返回//
    public static final int REQUEST_CODE = 123;
    //底部框高度（与软键盘等高）//
    private final static int BOX_HEIGHT = UIUtils.getPxByDp(240);
    private static final int MAX_INPUT_LENGTH = 500;
    ImageSelectorFragment selectorFragment;
    AlbumImageAdapter adapter;
    private AnimationDrawable animationDrawable;
    @BindView(R.id.audio_play)
    ImageView ivAudioPlay;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.key_act_layout)
    KeyRelativeLayout keyRelativeLayout;
    @BindView(R.id.ivAudio)
    ImageView ivAudio;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.ivFace)
    ImageView ivFace;
    @BindView(R.id.act_recycler_emoji)
    RecyclerView recyclerViewEmoji;
    @BindView(R.id.image_grid)
    FrameLayout image_grid;
    @BindView(R.id.fl_emoji)
    FrameLayout mEmojiFl;
    @BindView(R.id.reRecord)
    RelativeLayout reRecord;
    @BindView(R.id.ivCancel)
    ImageView ivCancel;
    @BindView(R.id.circleViewPlay)
    CircleButtonView circleViewPlay;
    @BindView(R.id.circleButtonView)
    CircleButtonView circleButtonView;
    @BindView(R.id.tvRTime)
    TextView tvRTime;
    @BindView(R.id.tvDeleteAudio)
    TextView tvDeleteAudio;
    @BindView(R.id.tvSaveAudio)
    TextView tvSaveAudio;
    @BindView(R.id.tvPlayTime)
    TextView tvPlayTime;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.rePlay)
    RelativeLayout rePlay;
    @BindView(R.id.reLay)
    RelativeLayout reLay;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.reAudio)
    RelativeLayout reAudio;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.layAudio)
    LinearLayout layAudio;

    private RecyclerView addImgRecyclerView;
    RecordManagerI recordManager;
    /**
     * Picks which RecordFactory instance getRecordManager builds; it is read only once, when
     * recordManager is first created.
     */
    MediaType mediaType = MediaType.MP3;
    /**
     * The bottom panel chosen most recently. closeBox hides it, onShown collapses it when the
     * keyboard appears, and onHidden shows it again when the keyboard closes while a panel state
     * is set.
     */
    private View showView;
    /**
     * Panel height in pixels, taken from the last keyboard height reported by onShown and
     * persisted under "keyboardHeight". A value of 0 means unknown, and show then falls back to
     * BOX_HEIGHT.
     */
    private int keyHeight;
    /**
     * Always one of the STATE_ constants; it is updated by the toggle methods, onShown, onHidden,
     * closeAllInput and the content tap in onClick.
     */
    private int currentState = STATE_NONE_INPUT;
    /**
     * Recording length as last passed to onSecondChange. Display code divides it by 1000, so 12500
     * shows as 12. tvSaveAudio copies it into saveDurationTime and resets it to 0.
     */
    private long durationTime;
    /**
     * While true, the recorder's stop listener returns early, so a cancelled take is never offered
     * for playback. Only onRecordFinishedListener sets it to false.
     */
    private boolean audioCancel;
    private TextView tvProgress;
    private Dialog likeDialog;
    /**
     * Destination file of the crop intent; it is read back when request 1003 returns.
     */
    private String cropImagePath;
    //item图片列表//
    private ArrayList<Image> path = new ArrayList<>();
    /**
     * The current selection (images, or one video) that backs both the grid adapter and the image
     * upload loop. After setLoaderImageConfig it is the list returned by the config, not the one
     * created here.
     */
    private ArrayList<Image> pathList = new ArrayList<>();
    private CreateActContract.CreateActPresenter createActPresenter;
    /**
     * Path of the voice clip confirmed with tvSaveAudio. A non-empty value makes this a voice
     * post: it blocks picking images and is uploaded first on save.
     */
    private String saveRecordPath = "";
    /**
     * Path of the latest finished recording. It is kept until tvSaveAudio confirms it into
     * saveRecordPath or tvDeleteAudio clears it.
     */
    private String recordPath = "";
    /**
     * OSS key of the video. It is set before the upload, replaced in compressSuccess with the
     * compressed file's name, and copied into the video model by publishAct.
     */
    private String videoOssPath = "";
    private long saveDurationTime;
    /**
     * Comma-separated OSS keys of the uploaded images, built up by UploadHandler message 1 and
     * sent by publishAct.
     */
    private String img = "";
    /**
     * OSS key of the uploaded voice clip, sent by publishAct; it is cleared when the recording is
     * deleted.
     */
    private String voice = "";
    /**
     * Created while the activity is constructed, so it is bound to the main looper. Upload
     * callbacks post here, and all UI work after an upload therefore runs on that thread.
     */
    Handler handler = new UploadHandler(this);

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected int getContentView() {
        return R.layout.dongtai_act;
    }

    @Override
    protected void initView() {
        // The presenter reports back through onCreateActSuccess and onCreateActFailure.
        createActPresenter = new CreateActPresenter(this);
        edit.addTextChangedListener(this);
        // Keyboard show and hide events drive onShown and onHidden, which keep currentState in
        // step with the keyboard.
        keyRelativeLayout.setOnSoftKeyboardListener(this);
    }

    /**
     * Wires hold-to-record on circleButtonView. It runs from setRecordState, so the gesture only
     * works once RECORD_AUDIO has been confirmed.
     */
    private void setCircleButtonLongClick() {
        circleButtonView.setOnLongClickListener(new CircleButtonView.OnLongClickListener() {
            @Override
            public void onLongClick() {
                // Set before recording starts, so the stop listener ignores stops until the
                // gesture finishes normally.
                audioCancel = true;
                tvRTime.setVisibility(View.VISIBLE);
                // A long press while a take is already recording stops it instead of starting a
                // new one.
                if (getRecordManager().isRecordIng()) {
                    getRecordManager().stopRecord();
                    return;
                }
                try {
                    // Passes 60 to the recorder when it creates the file. An IOException stops the
                    // recorder and shows the exception text in a toast.
                    getRecordManager().startRecordCreateFile(60);

                } catch (IOException e) {
                    getRecordManager().stopRecord();
                    e.printStackTrace();
                    showToast("无法录制" + e.toString());
                }

            }

            @Override
            public void onNoMinRecord(int currentTime) {
                audioCancel = true;
            }

            @Override
            public void onRecordFinishedListener() {
                // audioCancel is false only on this path, so only a finished gesture lets the stop
                // listener keep the recording and check its length.
                audioCancel = false;
                tvRTime.setVisibility(View.GONE);
                tvRTime.setText("");
                getRecordManager().stopRecord();
            }

            @Override
            public void onmCurrentTime(int currentTime) {
                // Shows currentTime minus one next to the swipe-up-to-cancel hint; for example, 10
                // shows as 9.
                tvRTime.setText(String.format("上滑取消%d”", currentTime - 1));
            }

            @Override
            public void onUpCancelListener() {
                // Swipe-up cancel: audioCancel stays true, so the stop listener discards this
                // take.
                audioCancel = true;
                tvRTime.setVisibility(View.GONE);
                tvRTime.setText("");
                getRecordManager().stopRecord();
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // Permissions are requested first; the picker itself is only built in setLoaderImageConfig
        // once they are granted.
        requestMorePermissions();
        addImgRecyclerView = findViewById(R.id.addImgRecyclerView);
        // Selected media are shown three per row. Nested scrolling is off so the grid moves with
        // the surrounding scroll view.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        addImgRecyclerView.setHasFixedSize(true);
        addImgRecyclerView.setItemAnimator(null);
        addImgRecyclerView.setLayoutManager(gridLayoutManager);
        addImgRecyclerView.setNestedScrollingEnabled(false);
        adapter = new AlbumImageAdapter(this);
        addImgRecyclerView.setAdapter(adapter);
        initViewPager();
        // Opens the image panel on start. keyHeight is still 0 at this point, so this first panel
        // uses BOX_HEIGHT.
        onImageClick();

        // Restores the keyboard height saved by onShown; it is used when panels are opened later.
        keyHeight = PrefsUtils.read(this, "keyboardHeight", 0);
    }

    /**
     * Builds the picker config: multi-select up to 9, a camera tile, results under REQUEST_CODE,
     * and the current path list. It then opens the selector and embeds an ImageSelectorFragment in
     * image_grid.
     */
    final void setLoaderImageConfig() {
        ImageConfig config = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(UP72Application.up72Application.getResources().getColor(R.color.titleBlue))
                .titleBgColor(UP72Application.up72Application.getResources().getColor(R.color.titleBlue))
                .titleSubmitTextColor(UP72Application.up72Application.getResources().getColor(R.color.white))
                .titleTextColor(UP72Application.up72Application.getResources().getColor(R.color.white))
                .mutiSelect()
                .mutiSelectMaxSize(9)
                .pathList(path)
                .filePath("/temp")
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();
        ImageSelector.open(this, config, 0);
        // The fragment is created only here, so selectorFragment is null until permissions are
        // granted; requestCameraPermission and onRequestPermissionsResult call into it.
        selectorFragment = (ImageSelectorFragment) Fragment.instantiate(this, ImageSelectorFragment.class.getName(), null);
        getSupportFragmentManager().beginTransaction().add(R.id.image_grid, selectorFragment).commit();
        imageConfig = config;
        // From here on, pathList is the config's list; selectedFinish also pushes it to the
        // config's container adapter.
        pathList = imageConfig.getPathList();
    }

    /**
     * Set only by setLoaderImageConfig. The crop, single-selection and camera paths read it, so
     * they need the permissions to have been granted first.
     */
    private ImageConfig imageConfig;

    /**
     * Single dispatcher for all bound views. The media buttons keep voice and images mutually
     * exclusive, and the save branch runs the whole upload-then-publish flow.
     */
    @OnClick({R.id.nestedScrollView, R.id.ivAudio, R.id.ivPic, R.id.ivFace, R.id.ivCancel, R.id.tvDeleteAudio, R.id.ivPlay, R.id.tvSaveAudio, R.id.tvBack, R.id.tvSave, R.id.reAudio, R.id.act_emoji_delete})
    @SingleClick(except = R.id.act_emoji_delete)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivAudio:
                // Audio is refused while any image or video is selected, mirroring the ivPic check
                // on saveRecordPath.
                if (adapter.getItemCount() != 0) {
                    showToast("媒体类型只能选一种哦～");
                    return;
                }
                // The record gesture is only wired once RECORD_AUDIO is granted through
                // setRecordState; the panel itself toggles either way.
                requestRecordPermission();
                ivAudio.setImageResource(R.drawable.ic_audio_seleted);
                ivPic.setImageResource(R.drawable.ic_act_pic_normal);
                ivFace.setImageResource(R.drawable.ic_act_face);
                onRecordClick();
                break;
            case R.id.ivPic:
                // Images are refused once a voice clip has been confirmed.
                if (!StringUtils.isEmpty(saveRecordPath)) {
                    showToast("媒体类型只能选一种哦～");
                    return;
                }
                ivAudio.setImageResource(R.drawable.ic_act_audio);
                ivPic.setImageResource(R.drawable.ic_act_pic);
                ivFace.setImageResource(R.drawable.ic_act_face);
                onImageClick();
                break;
            case R.id.ivFace:
                ivAudio.setImageResource(R.drawable.ic_act_audio);
                ivPic.setImageResource(R.drawable.ic_act_pic_normal);
                ivFace.setImageResource(R.drawable.ic_act_face_selected);
                onFaceClick();
                break;
            case R.id.ivCancel:
                // Drops the confirmed clip from the post and brings back the media grid. The
                // recorded file itself is not deleted here.
                layAudio.setVisibility(View.GONE);
                addImgRecyclerView.setVisibility(View.VISIBLE);
                saveRecordPath = "";
                if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
                    UIKitAudioArmMachine.getInstance().stopPlayRecord();
                }
                break;
            case R.id.tvDeleteAudio:
                // Discards the take under review: it returns to the record view, stops any
                // playback, deletes the recorder's file and clears recordPath and voice.
                rePlay.setVisibility(View.GONE);
                reLay.setVisibility(View.VISIBLE);
                if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
                    circleViewPlay.setTouchEventUP();
                    UIKitAudioArmMachine.getInstance().stopPlayRecord();
                }
                if (recordManager.getFile() != null) {
                    recordManager.getFile().delete();
                }
                recordPath = "";
                voice = "";
                break;
            case R.id.ivPlay:
                // Plays the recorder's current file, so this relies on a take made through
                // getRecordManager. The circle runs for the whole seconds plus one; for example,
                // durationTime 4200 gives 5. ivPlay stays disabled until playComplete re-enables
                // it.
                UIKitAudioArmMachine.getInstance().playRecord(recordManager.getFile().getAbsolutePath(), ActActivity.this);
                ivPlay.setImageResource(R.drawable.ic_act_play_ing);
                tvPlayTime.setText("正在播放");
                circleViewPlay.setTouchEventDown((int) (durationTime / 1000) + 1);
                ivPlay.setEnabled(false);
                break;
            case R.id.tvSaveAudio:
                rePlay.setVisibility(View.GONE);
                reLay.setVisibility(View.VISIBLE);
                if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
                    circleViewPlay.setTouchEventUP();
                    UIKitAudioArmMachine.getInstance().stopPlayRecord();
                }
                // Moves the reviewed take into the saved slot and resets durationTime for the next
                // recording.
                saveDurationTime = durationTime;
                durationTime = 0;
                saveRecordPath = recordPath;
                //泡泡长度控制//
                LinearLayout.LayoutParams recordLayoutParams =
                        (LinearLayout.LayoutParams) reAudio.getLayoutParams();
                // The bubble width follows the clip length in whole seconds; for example, 12500
                // passes 12 to BubbleLengthUtil, and tvTime then shows 12".
                recordLayoutParams.width = BubbleLengthUtil.getInstance().setBubbleLength((int) (saveDurationTime / 1000));
                reAudio.setLayoutParams(recordLayoutParams);
                // The voice bubble takes the place of the image grid in the layout.
                layAudio.setVisibility(View.VISIBLE);
                addImgRecyclerView.setVisibility(View.GONE);
                tvTime.setText(String.format("%s\"", String.valueOf(saveDurationTime / 1000)));
                break;
            case R.id.tvBack:
                finish();
                break;
            case R.id.tvSave:
                // Nothing is uploaded without a network; a toast is shown instead.
                if (!(NetUtil.getNetWorkState(this) != NetUtil.NETWORK_NONE)) {
                    showToast(getResources().getString(R.string.net_error_txt));
                    break;
                }
                // Rejects a post with no non-blank text, no confirmed voice clip and no selected
                // media.
                if (edit.getText().toString().trim().length() <= 0 && saveRecordPath.equals("") && adapter.getItemCount() == 0) {
                    showToast("内容不能为空");
                    break;
                }
                // Voice first. The clip is uploaded as dynamic/audio/ plus the date path plus the
                // MD5 of its local path plus .mp3. The flow then waits for message 3 (publish) or
                // 4 (failure); message 6 on compression start swaps the loading view in.
                if (!StringUtils.isEmpty(saveRecordPath)) {
                    actShowLoading();
                    String sign = EncryptUtils.getMD5(saveRecordPath);
                    // voice is set before the upload, so publishAct can send it when message 3
                    // arrives.
                    voice = "dynamic/audio/" + DateUtil.getOssDatePath() + sign + ".mp3";
                    OSSUtils.initPutOss(1, saveRecordPath, voice, new OSSUtils.OnPutResult() {
                        @Override
                        public void success(String url) {
                            handler.sendEmptyMessage(3);
                        }

                        @Override
                        public void failure() {
                            handler.sendEmptyMessage(4);
                        }

                        @Override
                        public void compressStart() {
                            handler.sendEmptyMessage(6);
                        }

                        @Override
                        public void compressSuccess(String fileName) {

                        }

                        @Override
                        public void compressProgress(int progress) {

                        }
                    });
                    break;
                }
                // Text-only post: there is nothing to upload, so it is published directly.
                if (adapter.getItemCount() == 0) {
                    actShowLoading();
                    publishAct();
                    break;
                }
                // Image post: each entry is uploaded on its own, and UploadHandler publishes once
                // the number of collected keys equals the total sent in arg1.
                if (adapter.getImages().size() >= 1 && adapter.getImages().get(0).getVideo() == null) {
                    actShowLoading();
                    // img is reset so keys from an earlier attempt are not sent again.
                    img = "";
                    for (int i = 0; i < pathList.size(); i++) {
                        String path = "";
                        if (TextUtils.isEmpty(pathList.get(i).path)) {
                            continue;
                        }
                        String sign;
                        // 图片小于10M 不压缩
                        if (pathList.get(i).mineType.contains("gif")) {
                            sign = EncryptUtils.getMD5(pathList.get(i).path) + ".gif";
                            path = pathList.get(i).path;
                        } else {
                            sign = EncryptUtils.getMD5(pathList.get(i).path) + ".jpg";
                            double photoSize = FileUtil.getFileOrFilesSize(this.path.get(i).path, 2);
                            if (CompareToDoubleUtil.compare(photoSize, 10 * 1024) > 0) {
                                path = CompressHelper(pathList.get(i).path);
                            } else {
                                path = pathList.get(i).path;
                            }
                        }
                        // If either check fails, the loop stops; uploads already started keep
                        // running and their messages still arrive.
                        if (TextUtils.isEmpty(sign)) {
                            showToast("选中图片有误，请重新选择");
                            actCancelLoading();
                            break;
                        }
                        if (TextUtils.isEmpty(path)) {
                            showToast("选中图片有误，请重新选择");
                            actCancelLoading();
                            break;
                        }
                        // The key is dynamic/images/ plus the date path plus sign. Only sign is
                        // posted back, and the handler rebuilds the same prefix.
                        OSSUtils.initPutOss(0, path, "dynamic/images/" + DateUtil.getOssDatePath() + sign, new OSSUtils.OnPutResult() {
                            @Override
                            public void success(String imgUrl) {
                                Message message = new Message();
                                message.what = 1;
                                // arg1 carries the expected total so the handler can tell when
                                // every upload has reported.
                                message.obj = sign;
                                message.arg1 = pathList.size();
                                handler.sendMessage(message);
                            }

                            @Override
                            public void failure() {
                                handler.sendEmptyMessage(2);
                            }

                            @Override
                            public void compressStart() {
                            }

                            @Override
                            public void compressSuccess(String fileName) {

                            }

                            @Override
                            public void compressProgress(int progress) {

                            }
                        });
                    }
                    break;
                }
                // Video post: only a single video entry is handled, and a progress dialog is shown
                // in place of the loading view.
                if (adapter.getImages().size() == 1 && adapter.getImages().get(0).getVideo() != null) {
                    showUploadDialog();
                    String videoFilePath = "";
                    if (TextUtils.isEmpty(pathList.get(0).path)) {
                        break;
                    }
                    String format = "." + pathList.get(0).getVideo().getVideo_format();
                    // The key name is the MD5 of the local path plus the format that
                    // Util.getVideoInfo recorded for the video.
                    String sign = EncryptUtils.getMD5(pathList.get(0).path) + format;
                    videoFilePath = pathList.get(0).path;
                    videoOssPath = "dynamic/video/" + DateUtil.getOssDatePath() + sign;
                    if (TextUtils.isEmpty(sign)) {
                        showToast("视频有误，请重新录制");
                        actCancelLoading();
                        break;
                    }
                    if (TextUtils.isEmpty(videoFilePath)) {
                        showToast("视频有误，请重新录制");
                        actCancelLoading();
                        break;
                    }
                    // Uses the compressing upload. Progress arrives as message 5, success as 3
                    // (publish) and failure as 2.
                    OSSUtils.initPutOssCompress(2, videoFilePath, videoOssPath, new OSSUtils.OnPutResult() {
                        @Override
                        public void success(String videoOssPath) {
                            handler.sendEmptyMessage(3);
                        }

                        @Override
                        public void failure() {
                            handler.sendEmptyMessage(2);
                        }

                        @Override
                        public void compressStart() {

                        }

                        @Override
                        public void compressSuccess(String fileName) {
                            // Assigns the outer videoOssPath field, because the success parameter
                            // of the same name only shadows it inside success. publishAct
                            // therefore sends the compressed file's key.
                            videoOssPath = "dynamic/video/" + DateUtil.getOssDatePath() + fileName;
                        }

                        @Override
                        public void compressProgress(int progress) {
                            Message message = new Message();
                            message.what = 5;
                            message.obj = progress;
                            handler.sendMessage(message);
                        }
                    });
                }
                break;
            case R.id.reAudio:
                // Plays the confirmed clip with the bubble animation; playComplete stops the
                // animation.
                ivAudioPlay.setImageResource(R.drawable.bg_play_voice_message);
                animationDrawable = (AnimationDrawable) ivAudioPlay.getDrawable();
                animationDrawable.start();
                UIKitAudioArmMachine.getInstance().playRecord(saveRecordPath, ActActivity.this);
                break;
            case R.id.nestedScrollView:
                // Tapping the content closes only the image panel; the first test always holds
                // when the second does.
                if (currentState != STATE_SOFT_INPUT && currentState == STATE_IMAGE_INPUT) {
                    currentState = STATE_NONE_INPUT;
                    image_grid.setVisibility(View.GONE);
                    ivAudio.setImageResource(R.drawable.ic_act_audio);
                    ivPic.setImageResource(R.drawable.ic_act_pic_normal);
                    ivFace.setImageResource(R.drawable.ic_act_face);
                }
                break;
            case R.id.act_emoji_delete:
                // Sends a synthetic Delete key so the edit box removes the character before the
                // cursor. This id is listed in except, so it is not subject to the @SingleClick
                // filtering of the other ids.
                KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL);
                edit.onKeyDown(KeyEvent.KEYCODE_DEL, keyEvent);
                break;
        }
    }

    /**
     * Toggle: a second tap closes the recorder panel; otherwise showView opens it.
     */
    public void onRecordClick() {
        if (currentState == STATE_VOICE_INPUT) {
            currentState = STATE_NONE_INPUT;
            reRecord.setVisibility(View.GONE);
        } else {
            // currentState is updated after showView because showView reads the old state to
            // decide whether to close the keyboard first.
            showView(reRecord);
            currentState = STATE_VOICE_INPUT;
        }
    }

    /**
     * Same toggle pattern as onRecordClick, for the emoji panel.
     */
    public void onFaceClick() {
        if (currentState == STATE_FACE_INPUT) {
            currentState = STATE_NONE_INPUT;
            mEmojiFl.setVisibility(View.GONE);
        } else {
            showView(mEmojiFl);
            currentState = STATE_FACE_INPUT;
        }
    }

    /**
     * Same toggle pattern as onRecordClick, for the picker panel in image_grid.
     */
    public void onImageClick() {
        if (currentState == STATE_IMAGE_INPUT) {
            currentState = STATE_NONE_INPUT;
            image_grid.setVisibility(View.GONE);
        } else {
            showView(image_grid);
            currentState = STATE_IMAGE_INPUT;
        }
    }

    /**
     * If the keyboard is up, it is only closed here; the panel appears later, when onHidden sees a
     * panel state and shows showView. Otherwise the previous panel is hidden and the new one shown
     * at once. showView is recorded in both cases, because onHidden depends on it.
     */
    private void showView(View view) {
        if (currentState == STATE_SOFT_INPUT) {
            closeSoftInput();
        } else {
            closeBox();
            show(view);
        }
        showView = view;
    }

    /**
     * 软键盘弹出后使用//
     */
    private void hideViewFromSoft(final View view) {
        // The height is set to 1 at once, and the view is set to GONE in a posted runnable that
        // runs after the current message. show restores the full height the next time the panel
        // opens.
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = 1;
            view.setLayoutParams(params);
            view.post(new Runnable() {

                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                }
            });
        }
    }

    private void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // If keyHeight is 0, the height is BOX_HEIGHT (240dp in px); a saved keyboard height
            // is used as it is.
            if (keyHeight == 0)
                params.height = BOX_HEIGHT;
            else
                params.height = keyHeight;
            view.setLayoutParams(params);
        }
    }

    /**
     * Focuses the field, hides the emoji and image panels after a 100 ms delay, and asks the input
     * method to show the keyboard.
     */
    private void showSoftInput() {
        edit.requestFocus();
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                mEmojiFl.setVisibility(View.GONE);
            }
        }, 100);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                image_grid.setVisibility(View.GONE);
            }
        }, 100);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit, 0);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        edit.clearFocus();
    }

    /**
     * Same as hideSoftInput, but it skips the input method call if the service is null.
     */
    private void closeSoftInput() {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        }
        edit.clearFocus();

    }

    /**
     * Hides only the last recorded panel; other panels keep their visibility.
     */
    private void closeBox() {
        if (showView != null) {
            showView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onShown(int height) {
        if (keyHeight != height) {
            keyHeight = height;
            PrefsUtils.write(this, "keyboardHeight", keyHeight);
        }
        hideViewFromSoft(showView);
        currentState = STATE_SOFT_INPUT;
    }

    @Override
    public void onHidden() {
        if (currentState == STATE_SOFT_INPUT) {
            currentState = STATE_NONE_INPUT;
        } else if (currentState != STATE_NONE_INPUT) {
            show(showView);
        }
    }

    /**
     * True while the keyboard or any panel is active.
     */
    private boolean isBottomShow() {
        return currentState != STATE_NONE_INPUT;
    }

    /**
     * The state is reset first, so the onHidden call that follows the keyboard closing does not
     * reopen a panel.
     */
    public void closeAllInput() {
        currentState = STATE_NONE_INPUT;
        closeSoftInput();
        closeBox();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the keyboard and panels; only when neither is active does it leave the
        // screen.
        if (isBottomShow()) {
            closeAllInput();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * 图片压缩
     */
    public String CompressHelper(String filepath) {
        // Compresses at quality 80 into the public Pictures directory and returns the path of the
        // compressed file for upload.
        File actualImage = new File(filepath);
        File compressedImage = new CompressHelper.Builder(this)
                .setQuality(80)
                .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).getAbsolutePath())
                .build()
                .compressToFile(actualImage);
        return compressedImage.getAbsolutePath();
    }


    /***
     * 初始化emoji
     **/
    private void initViewPager() {
        // Eight emoji per row. A tap appends the emoji at the end of the text, not at the cursor.
        recyclerViewEmoji.setLayoutManager(new GridLayoutManager(this, 8));
        EmojiAdapter emojiAdapter = new EmojiAdapter();
        recyclerViewEmoji.setAdapter(emojiAdapter);
        emojiAdapter.setOnItemClickListener(new EmojiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String emoji) {
                edit.append(emoji);
            }
        });
    }


    /**
     * With a single video entry, it sends the video fields with videoOssPath as the URL. Otherwise
     * it sends img, voice and the saved duration in whole seconds; for example, saveDurationTime
     * 12500 gives "12". Results come back through onCreateActSuccess or onCreateActFailure.
     */
    private void publishAct() {
        if (NetUtil.getNetWorkState(this) != NetUtil.NETWORK_NONE) {
            if (adapter.getImages().size() == 1 && adapter.getImages().get(0).getVideo() != null) {
                Image video = adapter.getImages().get(0);
                video.getVideo().setVideo_url(videoOssPath);
                createActPresenter.CreateAct("application/x-www-form-urlencoded", "",
                        edit.getText().toString().trim(), "", "", null, video.getVideo().getVideo_url(),
                        video.getVideo().getVideo_duration(), video.getVideo().getVideo_size(),
                        video.getVideo().getVideo_width(), video.getVideo().getVideo_height(),
                        video.getVideo().getVideo_format(),
                        video.getVideo().getVideo_mirror(),
                        video.getVideo().getVideo_angle());
            } else {
                createActPresenter.CreateAct("application/x-www-form-urlencoded", img,
                        edit.getText().toString().trim(), voice, String.format("%d",
                                saveDurationTime / 1000), null, null, null, null, null, null
                        , null, null, null);
            }
        } else {
            AlertUtil.showToast(getString(R.string.net_error_txt));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1003 is the crop started by crop(); the cropped file at cropImagePath is added
        // as a jpeg entry.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            Image image = new Image();
            image.setMineType("jpeg");
            image.setPath(cropImagePath);
            image.setType(1);
            pathList.add(image);
            selectedFinish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Pushes pathList to the picker's container adapter, when the config has one, and to the grid
     * adapter.
     */
    private void selectedFinish() {
        //存储将选中的图片地址。
        if (imageConfig.getContainerAdapter() != null) {
            imageConfig.getContainerAdapter().refreshData(pathList, imageConfig.getImageLoader());
        }
        adapter.replaceAll(pathList);
    }

    /***
     *
     * @param imagePath 要裁剪的图片地址
     * @param outputX 裁剪的宽度
     * @param outputY 裁剪的高度
     */
    private void crop(String imagePath, int aspectX, int aspectY, int outputX, int outputY) {
        // Output goes to the config's filePath on external storage when a card is present, and to
        // the app cache directory otherwise.
        File cropFile = null;
        // 裁剪后的图片名称
        if (Utils.existSDCard())
            cropFile = new File(Environment.getExternalStorageDirectory() + imageConfig.getFilePath(), Utils.getImageName());
        else {
            cropFile = new File(getCacheDir(), Utils.getImageName());
        }
        cropImagePath = cropFile.getAbsolutePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        File sourceFile = new File(imagePath);
        Uri uri = Uri.fromFile(sourceFile);
        intent.setDataAndType(uri, "image/*");
// 开启裁剪：打开的Intent所显示的View可裁剪
        intent.putExtra("crop", "true");
// 裁剪宽高的比例
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
// 裁剪输出大小
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        // With return-data false, the cropper writes to EXTRA_OUTPUT instead of returning a
        // bitmap, so onActivityResult finds the result through cropImagePath.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
        startActivityForResult(intent, 1003);

    }


    /**
     * 当EdiText 监听到内容发生改编时进行判断以及赋值
     *
     * @param s
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Keeps at most 444 * 3 = 1332 characters; for example, pasting up to 1400 deletes
        // characters 1332 to 1399. The delete calls this watcher again, which then finds the
        // length in range.
        if (s.length() > 444 * 3) {
            showToast("请输入1332以内字数");
            s.delete(444 * 3, s.length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTakePhoto() {
        // The camera opens only after CAMERA is granted; requestCameraPermission chooses the
        // camera mode.
        requestCameraPermission();
    }


    @Override
    public void onSingleImageSelected(Image file) {
        // 单选的点击后
        if (imageConfig.isCrop()) {
            crop(file.path, imageConfig.getAspectX(), imageConfig.getAspectY(), imageConfig.getOutputX(), imageConfig.getOutputY());
        } else {
            pathList.add(file);
            selectedFinish();
        }
    }

    @Override
    public void onImageSelected(Image file) {
        // Duplicates are skipped using Image.equals, but the adapter is refreshed either way.
        if (!pathList.contains(file)) {
            pathList.add(file);
        }
        adapter.replaceAll(pathList);
    }

    @Override
    public void onImageUnselected(Image file) {
        // Removing an entry that is not in the list leaves it unchanged, and the adapter is still
        // refreshed.
        pathList.remove(file);
        adapter.replaceAll(pathList);
    }

    @Override
    public void onCameraShot(File imageFile) {
        if (imageFile != null) {
            // Video files are ignored by this callback; only still images are added, either after
            // a crop or directly as jpeg.
            if (!MediaFileUtil.isVideoFileType(imageFile.getAbsolutePath())) {
                if (imageConfig.isCrop()) {
                    crop(imageFile.getAbsolutePath(), imageConfig.getAspectX(), imageConfig.getAspectY(), imageConfig.getOutputX(), imageConfig.getOutputY());
                } else {
                    Image image = new Image();
                    image.setMineType("jpeg");
                    image.setPath(imageFile.getAbsolutePath());
                    image.setType(0);
                    pathList.add(image);
                    selectedFinish();
                }
            }
        }
    }

    @Override
    public void onCameraVideo(File file, Bitmap bitmap) {
        if (file != null) {
            // If exactly one item is present, the new video replaces it. The entry's path is the
            // URL that Util.getVideoInfo reports for the file.
            if (adapter.getImages().size() == 1) {
                adapter.getImages().clear();
                pathList.clear();
            }
            Image image = new Image();
            Video videoInfo = Util.getVideoInfo(file.getAbsolutePath());
            image.setVideo(videoInfo);
            image.setFileType(true);
            image.setPath(videoInfo.getVideo_url());
            pathList.add(image);
            selectedFinish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops playback of this screen's clip before the activity goes away.
        if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
            UIKitAudioArmMachine.getInstance().stopPlayRecord();
        }
        super.onDestroy();
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        super.onClickEvent(event);
        switch (event.type) {
            // A photo deleted elsewhere is removed from pathList, and the new list is broadcast as
            // IMG_CHANGE. The grid adapter is not refreshed here.
            case DELETE_PHOTO:
                Image path = (Image) event.data;
                pathList.remove(path);
                log.e(pathList.toString());
                EventBus.getDefault().post(new ImgClickEvent(ImgClickEvent.Type.IMG_CHANGE, null, pathList));
                break;
        }
    }

    /***
     * 获取RecordManager，可根据枚举切换不同的实例
     */
    RecordManagerI getRecordManager() {
        // Built lazily once. The listeners below are attached only at creation, and later calls
        // return the same instance. With mediaType MP3, the first branch is taken.
        if (recordManager == null) {
            switch (mediaType) {
                case MP3:
                    recordManager = RecordFactory.getMp3RecordInstance();
                    break;
                case WAV:
                    recordManager = RecordFactory.getWavRecordInstance();
                    break;
                case AAC:
                    recordManager = RecordFactory.getAAcRocrdInstance();

                    break;
                case WAV_TO_MP3:
                    recordManager = RecordFactory.getWavRecordMp3OutInstance();

                    break;
                case AMR:
                    recordManager = RecordFactory.getAmrRocrdInstance();
                    break;
            }

            recordManager.setOnTimeSecondChange(new RecordManagerI.OnTimeSecondChange() {
                @Override
                public void onSecondChange(int second) {
                    // Feeds durationTime, which the stop listener and the play and save buttons
                    // read.
                    durationTime = second;
                }
            });

            recordManager.setOnTimeOutStopListener(new RecordManagerI.OnTimeOutStopListener() {
                @Override
                public void onStop() {
                    // Cancelled gestures leave audioCancel true, so nothing from that take is
                    // kept.
                    if (audioCancel) {
                        return;
                    }
                    // Past 59 * 1000, the record button is released in code.
                    if (durationTime > 59 * 1000) {
                        circleButtonView.setTouchEventUP();
                    }
                    // Takes longer than 1000 are kept for review: the record view is swapped for
                    // the play view, which shows durationTime / 1000 (for example, 7300 shows 7s).
                    // Shorter takes are rejected with a toast.
                    if (durationTime > 1000) {
                        recordPath = recordManager.getFile().getAbsolutePath();
                        reLay.setVisibility(View.GONE);
                        rePlay.setVisibility(View.VISIBLE);
                        ivPlay.setImageResource(R.drawable.ic_act_auto_play);
                        tvPlayTime.setText(String.format("点击播放%ds", (durationTime / 1000)));
                    } else {
                        showToast("时间太短,请重新录音");
                    }
                }
            });
        }
        return recordManager;
    }

    @Override
    public void onCreateActSuccess(CreateActModel data) {
        actCancelLoading();
        // Only a non-null result with errcode 0 counts as success. DYN_CREATE is posted on the
        // event bus before the screen closes.
        if (data != null && data.getErrcode() == 0) {
            showToast("发布成功");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DYN_CREATE, null, ""));
            finish();
        } else {
            showToast("发布失败");
        }
    }

    @Override
    public void onCreateActFailure(String msg) {
        // Failure only removes the loading view, which makes tvSave clickable again for another
        // try.
        actCancelLoading();
    }


    /**
     * Blocks tvSave, builds the non-cancelable dialog once, and resets its text on every call.
     * UploadHandler messages 2, 3, 4 and 6 dismiss it.
     */
    private void showUploadDialog() {
        tvSave.setClickable(false);
        if (likeDialog == null) {
            View collectView = LayoutInflater.from(this).inflate(R.layout.layout_upload_dialog,
                    null);
            tvProgress = collectView.findViewById(R.id.tv_compress_progress);
            likeDialog = new Dialog(this, R.style.dialog_transparent_back);
            likeDialog.setContentView(collectView);
            likeDialog.setCancelable(false);
        }
        tvProgress.setText("正在上传 0%");
        likeDialog.show();
    }

    /**
     * Static, and holding the activity only weakly, so pending upload messages do not keep a
     * finished activity alive. Messages that arrive after the activity is collected are dropped.
     */
    private static class UploadHandler extends Handler {
        private final WeakReference<ActActivity> mActivity;
        /**
         * The last split of activity.img, kept between messages.
         */
        private String[] imgs;

        UploadHandler(ActActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ActActivity activity = mActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    // Image uploaded. obj is the sign from the upload callback; it is turned back
                    // into a full key and appended to img with a comma. With arg1 set to 3, only
                    // the third success makes the split length 3 and runs publishAct.
                    case 1:
                        String imgUrl = (String) msg.obj;
                        if (!TextUtils.isEmpty(imgUrl)) {
                            if (activity.img.equals("")) {
                                activity.img = "dynamic/images/" + DateUtil.getOssDatePath() + imgUrl;
                            } else {
                                activity.img = String.format("%s,%s%s%s", activity.img, "dynamic/images/", DateUtil.getOssDatePath(), imgUrl);
                            }

                        }
                        if (activity.img.length() != 0) {
                            imgs = activity.img.split(",");
                        }
                        if (imgs.length == msg.arg1) {
                            activity.publishAct();
                        }
                        break;
                    // An image or video upload failed: show a toast, hide loading and the dialog,
                    // and re-enable tvSave.
                    case 2:
                        activity.showToast("上传失败,请重新上传");
                        activity.actCancelLoading();
                        if (activity.likeDialog != null) {
                            activity.likeDialog.dismiss();
                        }
                        break;
                    // Voice or video uploaded: publish and close the progress dialog.
                    case 3:
                        activity.publishAct();
                        if (activity.likeDialog != null) {
                            activity.likeDialog.dismiss();
                        }
                        break;
                    // The voice upload failed; this is handled the same way as message 2, with its
                    // own text.
                    case 4:
                        activity.showToast("文件上传失败,请重新上传");
                        activity.actCancelLoading();
                        if (activity.likeDialog != null) {
                            activity.likeDialog.dismiss();
                        }
                        break;
                    // Compression progress of the video upload, shown in the dialog text set up by
                    // showUploadDialog.
                    case 5:
                        int progress = (int) msg.obj;
                        activity.tvProgress.setText("正在压缩 " + progress + "%");
                        break;
                    // Compression started: the dialog is swapped for the loading view.
                    case 6:
                        if (activity.likeDialog != null) {
                            activity.likeDialog.dismiss();
                        }
                        activity.actShowLoading();
                        break;
                }
            }
        }
    }

    /**
     * The value passed to showCameraAction depends on the current selection: empty, first entry
     * flagged as a file type (as onCameraVideo sets), or otherwise. onRequestPermissionsResult
     * repeats the same choice after a grant.
     */
    private void requestCameraPermission() {
        PermissionUtils.checkAndRequestPermission(this, Manifest.permission.CAMERA, PermissionUtils.REQUEST_CODE_CAMERA, new PermissionUtils.PermissionRequestSuccessCallBack() {

            @Override
            public void onHasPermission() {
                if (adapter.getImages().size() == 0) {
                    selectorFragment.showCameraAction(259);
                } else {
                    if (adapter.getImages().get(0).isFileType()) {
                        selectorFragment.showCameraAction(258);
                    } else {
                        selectorFragment.showCameraAction(257);
                    }
                }

            }

        });

    }

    private void requestRecordPermission() {
        PermissionUtils.checkAndRequestPermission(this, Manifest.permission.RECORD_AUDIO, PermissionUtils.REQUEST_CODE_RECORD, new PermissionUtils.PermissionRequestSuccessCallBack() {

            @Override
            public void onHasPermission() {
                setRecordState();
            }

        });
    }

    /**
     * Resets img and durationTime and wires the record button. It runs both when the permission is
     * already held and after a grant.
     */
    final void setRecordState() {
        img = "";
        durationTime = 0;
        setCircleButtonLongClick();
    }


    /**
     * If any permission is refused, all of them are requested again with REQUEST_CODE_PERMISSIONS,
     * handled in onRequestPermissionsResult.
     */
    private void requestMorePermissions() {
        // When all permissions are already held, the picker is built at once.
        PermissionUtils.checkMorePermissions(this, PermissionUtils.PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                setLoaderImageConfig();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                PermissionUtils.requestMorePermissions(ActActivity.this, PermissionUtils.PERMISSIONS, PermissionUtils.REQUEST_CODE_PERMISSIONS);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                PermissionUtils.requestMorePermissions(ActActivity.this, PermissionUtils.PERMISSIONS, PermissionUtils.REQUEST_CODE_PERMISSIONS);
            }
        });
    }


    /**
     * REQUEST_CODE_CAMERA and REQUEST_CODE_RECORD repeat the success actions of
     * requestCameraPermission and requestRecordPermission; REQUEST_CODE_PERMISSIONS builds the
     * picker once granted, or reports a refusal.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case PermissionUtils.REQUEST_CODE_CAMERA:
                if (PermissionUtils.isPermissionRequestSuccess(grantResults)) {
                    if (adapter.getImages().size() == 0) {
                        selectorFragment.showCameraAction(259);
                    } else {
                        if (adapter.getImages().get(0).isFileType()) {
                            selectorFragment.showCameraAction(258);
                        } else {
                            selectorFragment.showCameraAction(257);
                        }
                    }
                }
                break;
            // A refusal here only shows a toast, so the picker is never built and imageConfig
            // stays null.
            case PermissionUtils.REQUEST_CODE_PERMISSIONS:
                PermissionUtils.onRequestMorePermissionsResult(ActActivity.this, PermissionUtils.PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        setLoaderImageConfig();
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        Toast.makeText(UP72Application.up72Application, "权限获取失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        Toast.makeText(UP72Application.up72Application, "权限获取失败", Toast.LENGTH_LONG).show();
                    }
                });
                break;

            case PermissionUtils.REQUEST_CODE_RECORD:
                if (PermissionUtils.isPermissionRequestSuccess(grantResults)) {
                    setRecordState();
                }
                break;
        }
    }

    /**
     * tvSave stays unclickable while loading, so a second tap cannot start another upload.
     */
    private void actShowLoading() {
        showLoading();
        tvSave.setClickable(false);
    }

    /**
     * Every failure path and the presenter callbacks end here, which makes tvSave clickable again.
     */
    private void actCancelLoading() {
        cancelLoading();
        tvSave.setClickable(true);
    }


    @Override
    public void loading(boolean isShow) {

    }

    @Override
    public void recordComplete(long duration) {

    }

    @Override
    public void onChangeAlbum(String albumName) {
    }

    /**
     * Posts the UI reset to the main thread, whatever thread calls it. It restores the play
     * button, text and circle, and stops the bubble animation if reAudio started one.
     */
    @Override
    public void playComplete() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ivPlay.setImageResource(R.drawable.ic_act_auto_play);
                tvPlayTime.setText("点击播放" + durationTime / 1000 + "”");
                circleViewPlay.setTouchEventUP();
                ivPlay.setEnabled(true);
                ivAudioPlay.post(new Runnable() {
                    @Override
                    public void run() {
                        if (animationDrawable != null) {
                            animationDrawable.stop();
                            ivAudioPlay.setImageResource(R.drawable.ic_act_playing);
                        }
                    }
                });
            }
        });
    }
}
