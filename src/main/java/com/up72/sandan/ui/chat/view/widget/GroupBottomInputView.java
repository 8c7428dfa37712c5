/*
 * Bottom input bar of a group chat screen: a text field plus buttons that open one drawer at a
 * time (voice recording, emoji grid, prop card, more actions) or a spacer that stands in for the
 * soft keyboard. Every click goes to the listener through onClick, and the listener routes it back
 * into openFunction; each drawer toggle checks currentState, then showView or animateHide animates
 * the drawer height between 0 and keyHeight and resizes the member strip through animateTopMember.
 * HeightProvider reports keyboard heights, which are saved and reused as the drawer height, so
 * switching between the keyboard and a drawer keeps one height. Text, audio, picked media and
 * camera output all leave as GroupMessage objects through onSendGroupMsg. forbiddenInput and
 * enableInput swap the text field for a locked label, and a CountDownTimer unlocks it again.
 * attachViews must run before any drawer opens, because showView and animateHide read videoView
 * and memberBack.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.leo.click.SingleClick;
import cn.qssq666.voiceutil.record.RecordFactory;
import cn.qssq666.voiceutil.record.RecordManagerI;

import com.airbnb.lottie.LottieAnimationView;
import com.up72.library.utils.PrefsUtils;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.Constants;
import com.up72.sandan.R;
import com.up72.sandan.ui.chat.model.bean.CritCardRps;
import com.up72.sandan.ui.chat.model.entity.GroupMessage;
import com.up72.sandan.ui.chat.model.utils.GroupChatUtil;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.ui.chat.presenter.WeChatPresenter;
import com.up72.sandan.ui.chat.view.IUIKitCallBack;
import com.up72.sandan.ui.chat.view.activity.JCameraActivity;
import com.up72.sandan.ui.chat.view.adapter.BaseChatAdapter;
import com.up72.sandan.ui.chat.view.adapter.EmojiAdapter;
import com.up72.sandan.utils.DateUtil;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Acts as its own click listener, text watcher, audio-record callback and keyboard-height
 * listener, so all four kinds of event land in this one object.
 */
public class GroupBottomInputView extends FrameLayout implements View.OnClickListener, TextWatcher, UIKitAudioArmMachine.AudioRecordCallback, HeightProvider.HeightListener {

    /**
     * Panel states held in currentState: only one drawer or the keyboard is open at a time, and
     * NONE means nothing is open below the input row.
     */
    private static final int STATE_NONE_INPUT = -1;
    private static final int STATE_SOFT_INPUT = 0;
    private static final int STATE_VOICE_INPUT = 1;
    private static final int STATE_FACE_INPUT = 2;
    private static final int STATE_ACTION_INPUT = 3;
    private static final int STATE_PROP_INPUT = 4;
    /**
     * Enforced in afterTextChanged by cutting the text back to this many characters.
     */
    private static final int MAX_INPUT_LENGTH = 500;

    //当前弹出层的
    private ViewGroup showView;
    //当前键盘的高度
    private int keyHeight;
    //弹出层高度的默认值
    private static final int BOX_HEIGHT = UIUtils.getPxByDp(240);
    //弹出层动画的时长
    private static final int ANIMATION_DURATION = 250;
    //当前状态
    private int currentState = STATE_NONE_INPUT;
    //上一次高度
    private int lastHeight;
    //是否禁止输入
    private boolean isForbidden;
    //正常输入框透明度
    private static final float NORMAL_ALPHA = 1.0f;
    //禁止输入框透明度
    private static final float FORBIDDEN_ALPHA = 0.5f;
    /**
     * Used without null checks in clicks, text changes, animation frames and timer callbacks, so
     * it must be set before the view takes input.
     */
    private OnBottomActionListener actionListener;
    private AppCompatActivity activity;
    /**
     * Drawer containers; animateShow forces each one's first child to keyHeight, so its content
     * matches the keyboard height.
     */
    private ConstraintLayout clRecord, clFace, clProp, clMore, clKeyBoard;
    private RecyclerView recyclerFace;
    private ImageView ivCritCard;
    private TextView tvPropCount;
    private TextView tvPropStatus;
    private EditText editInput;
    private ImageView ivAudio, ivFace, ivProp, ivMore;
    private TextView tvSend;
    /**
     * Shown while input is forbidden, and replayed whenever a function button is tapped in that
     * state.
     */
    private LottieAnimationView keyLockView;
    private HeightProvider heightProvider;
    private TextView canNotInputView;
    private View memberBack;
    private View videoView;
    /**
     * Played backwards when input is locked and forwards when it is unlocked; the listener in
     * attachViews hides it after each play.
     */
    private LottieAnimationView keyBackView;
    private BaseChatAdapter baseChatAdapter;
    private TextView tvRecordTime;
    /**
     * Latest second count reported by the mp3 recorder; read when the recorder stops.
     */
    private long durationTime;
    private CountDownTimer countDownTimer;
    /**
     * Keeps animateHide from starting a second collapse while one is running; cleared only when
     * the animation ends.
     */
    private boolean isClosing;

    /**
     * Set by the slide-up cancel gesture, so that both stop callbacks skip sending the recording.
     */
    private boolean audioCancel;
    /**
     * Countdown tick length in milliseconds, also added to each tick's remaining time before
     * formatting.
     */
    private static final int INTERVAL = 1000;

    public GroupBottomInputView(Context context) {
        this(context, null);
    }

    public GroupBottomInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors lead here, so init runs once for every inflation path.
     */
    public GroupBottomInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnBottomActionListener(OnBottomActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Both member-strip heights start at 60dp, so the strip counts as expanded: a first
     * animateTopMember(true, ...) returns early, and the first drawer opening collapses the strip
     * from 60dp to 0.
     */
    public void attachViews(BaseChatAdapter baseChatAdapter, View memberBack, View videoView, LottieAnimationView keyBackView) {
        this.memberBack = memberBack;
        this.videoView = videoView;
        this.keyBackView = keyBackView;
        this.baseChatAdapter = baseChatAdapter;
        memberBackHeight = toHeight = UIUtils.getPxByDp(60);
        // The overlay is only visible while its animation plays: forbiddenInput and enableInput
        // make it visible, and this listener hides it at the end.
        keyBackView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                keyBackView.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * The context is cast to AppCompatActivity, so the view must be created with an activity
     * context or the cast throws.
     */
    private void init(Context context) {
        inflate(context, R.layout.group_bottom_input_view, this);
        activity = (AppCompatActivity) getContext();
        clRecord = findViewById(R.id.cl_drawer_record);
        clFace = findViewById(R.id.cl_drawer_face);
        clProp = findViewById(R.id.cl_drawer_prop);
        clMore = findViewById(R.id.cl_drawer_more);
        clKeyBoard = findViewById(R.id.cl_key_board);
        editInput = findViewById(R.id.edit_input);
        keyLockView = findViewById(R.id.key_lock_view);
        ImageView ivDelete = findViewById(R.id.iv_face_delete);
        canNotInputView = findViewById(R.id.can_not_input_view);
        editInput.addTextChangedListener(this);
        recyclerFace = findViewById(R.id.recycler_face);
        ivAudio = findViewById(R.id.iv_input_audio);
        ivFace = findViewById(R.id.iv_input_face);
        ivProp = findViewById(R.id.iv_input_prop);
        ImageView ivAlbum = findViewById(R.id.iv_select_pic);
        ImageView ivCamera = findViewById(R.id.iv_take_photo);
        ivCritCard = findViewById(R.id.iv_prop);
        tvPropCount = findViewById(R.id.tv_prop_count);
        tvPropStatus = findViewById(R.id.tv_prop_status);
        ivMore = findViewById(R.id.iv_input_more);
        tvSend = findViewById(R.id.tv_input_send);
        CircleButtonView circleButtonView = findViewById(R.id.bt_record);
        tvRecordTime = findViewById(R.id.tv_record);
        canNotInputView.setOnClickListener(this);
        tvPropStatus.setOnClickListener(this);
        ivAlbum.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        ivAudio.setOnClickListener(this);
        ivFace.setOnClickListener(this);
        ivProp.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        initRecord(circleButtonView);
        initFaceViewPager();
        // Starts from the last saved keyboard height, or 240dp if none is saved, so drawers opened
        // before the keyboard first appears still get a height.
        keyHeight = PrefsUtils.read(activity, "keyboardHeight", BOX_HEIGHT);
        // The provider reports keyboard heights to onHeightChanged; releaseWindow must dismiss it.
        heightProvider = new HeightProvider(activity).init();
        heightProvider.setHeightListener(this);
    }

    public void showProp(){
        ivProp.setVisibility(VISIBLE);
    }

    public boolean isForbidden() {
        return isForbidden;
    }

    /**
     * Times are in seconds and are converted to milliseconds: forbidEndTime 1000 and nowTime 940
     * give a 60000 ms countdown. Type 0 is a timed keyboard lock, type 1 shows a fixed label with
     * no timer, and type 2 counts down if an end time is given, otherwise it shows a permanent-ban
     * label. Any other type only hides the input. Any earlier timer is cancelled first so that two
     * countdowns never write to the label.
     */
    public void forbiddenInput(long forbidEndTime, long nowTime, int forbidType, boolean animation) {
        isForbidden = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        editInput.setVisibility(GONE);
        ivFace.setVisibility(GONE);
        canNotInputView.setVisibility(VISIBLE);
        // Removes any compound drawables from the label so it shows text only.
        canNotInputView.setCompoundDrawables(null, null, null, null);
        keyLockView.setVisibility(VISIBLE);
        setInputAlpha(FORBIDDEN_ALPHA);
        if (forbidType == 0) {
            if (animation) {
                keyBackView.setVisibility(VISIBLE);
                keyBackView.setSpeed(-1);
                keyBackView.playAnimation();
            }
            timeDown((forbidEndTime - nowTime) * 1000, forbidType);
        } else if (forbidType == 1) {
            canNotInputView.setText("全局禁言中");
        } else if (forbidType == 2) {
            if (animation) {
                keyBackView.setVisibility(VISIBLE);
                keyBackView.setSpeed(-1);
                keyBackView.playAnimation();
            }
            if (forbidEndTime > 0) {
                timeDown((forbidEndTime - nowTime) * 1000, forbidType);
            } else {
                canNotInputView.setText("全群永久封禁中");
            }
        }
    }

    /**
     * Clears the forbidden flag and any running countdown; the unlock animation plays only for
     * input types 0 and 3, and only when animation is requested.
     */
    public void enableInput(int inputType, boolean animation) {
        isForbidden = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        editInput.setVisibility(VISIBLE);
        ivFace.setVisibility(VISIBLE);
        canNotInputView.setVisibility(GONE);
        keyLockView.setVisibility(GONE);
        setInputAlpha(NORMAL_ALPHA);
        if ((inputType == 0 || inputType == 3) && animation) {
            keyBackView.setVisibility(VISIBLE);
            keyBackView.setSpeed(1);
            keyBackView.playAnimation();
        }
    }

    /**
     * Restores the input views without touching isForbidden or the timer; the timer's onFinish
     * clears the flag itself before calling this.
     */
    public void enableInput(boolean animation) {
        editInput.setVisibility(VISIBLE);
        ivFace.setVisibility(VISIBLE);
        canNotInputView.setVisibility(GONE);
        keyLockView.setVisibility(GONE);
        setInputAlpha(NORMAL_ALPHA);
        if (animation) {
            keyBackView.setVisibility(VISIBLE);
            keyBackView.setSpeed(1);
            keyBackView.playAnimation();
        }
    }

    /**
     * The edit field is left out because it is hidden while input is forbidden.
     */
    private void setInputAlpha(float alpha) {
        ivAudio.setAlpha(alpha);
        ivFace.setAlpha(alpha);
        ivProp.setAlpha(alpha);
        ivMore.setAlpha(alpha);
        canNotInputView.setAlpha(alpha);
    }

    /**
     * Each tick formats the remaining time plus one interval: with 500 ms left the formatted value
     * is 1500 ms, so the label never reaches zero while input is still locked. onFinish unlocks
     * input and sends tip message 5 after a keyboard lock (type 0) or tip message 8 after a ban.
     */
    private void timeDown(long time, int type) {
        countDownTimer = new CountDownTimer(time, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                String timeDuration = DateUtil.getDuration(millisUntilFinished + INTERVAL);
                if (type == 0) {
                    canNotInputView.setText("解锁键盘还有 " + timeDuration);
                } else {
                    canNotInputView.setText("解除封禁还有 " + timeDuration);
                }
            }

            @Override
            public void onFinish() {
                isForbidden = false;
                enableInput(true);
                GroupMessage message;
                if (type == 0) {
                    message = GroupChatUtil.buildTipsMessage(5);
                } else {
                    message = GroupChatUtil.buildTipsMessage(8);
                }
                actionListener.onSendGroupMsg(message);
            }
        };
        countDownTimer.start();
    }

    /**
     * Wires the mp3 recorder to the hold-to-record button; the second counter feeds durationTime,
     * which the stop listener checks before sending.
     */
    private void initRecord(CircleButtonView circleButtonView) {
        RecordManagerI mp3Record = RecordFactory.getMp3RecordInstance();
        mp3Record.setOnTimeSecondChange(new RecordManagerI.OnTimeSecondChange() {
            @Override
            public void onSecondChange(int second) {
                durationTime = second;
            }
        });
        mp3Record.setOnTimeOutStopListener(new RecordManagerI.OnTimeOutStopListener() {
            @Override
            public void onStop() {
                // A slide-up cancel has already set audioCancel, so nothing is sent and no toast
                // appears.
                if (audioCancel) {
                    return;
                }
                if (durationTime > 500) {
                    File file = mp3Record.getFile();
                    if (file != null) {
                        GroupMessage message = GroupChatUtil.buildAudioMessage(file.getAbsolutePath(), durationTime);
                        actionListener.onSendGroupMsg(message);
                    }
                } else {
                    Toast.makeText(activity, "说话时间太短", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // A long press works as a toggle: it stops the recorder if it is running, otherwise it
        // starts a new file; if that throws IOException, stopRecord resets the recorder and the
        // error is only logged.
        circleButtonView.setOnLongClickListener(new CircleButtonView.OnLongClickListener() {
            @Override
            public void onLongClick() {
                audioCancel = false;
                tvRecordTime.setVisibility(VISIBLE);
                if (mp3Record.isRecordIng()) {
                    mp3Record.stopRecord();
                } else {
                    try {
                        mp3Record.startRecordCreateFile(60);
                    } catch (IOException e) {
                        mp3Record.stopRecord();
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onNoMinRecord(int max) {
                audioCancel = false;
            }

            @Override
            public void onRecordFinishedListener() {
                audioCancel = false;
                tvRecordTime.setVisibility(GONE);
                tvRecordTime.setText("");
                mp3Record.stopRecord();
            }

            @Override
            public void onmCurrentTime(int currentTime) {
                // Shows the timer value minus one, next to the slide-up-to-cancel hint.
                tvRecordTime.setText("上滑取消" + (currentTime - 1) + "”");
            }

            // audioCancel is set before stopRecord so that the stop listener, which runs after the
            // stop, sees the cancel and drops the file.
            @Override
            public void onUpCancelListener() {
                audioCancel = true;
                tvRecordTime.setVisibility(GONE);
                tvRecordTime.setText("");
                mp3Record.stopRecord();
            }
        });
    }

    /**
     * The listener calls back into this method. While input is forbidden, every button, including
     * send, album and camera, only replays the lock animation. The delete button sends a real
     * KEYCODE_DEL key-down to the field, so the field's own backspace handling removes the
     * character before the cursor.
     */
    public void openFunction(View v) {
        if (isForbidden) {
            keyLockView.playAnimation();
            return;
        }
        switch (v.getId()) {
            case R.id.iv_face_delete:
                android.view.KeyEvent keyEventDown = new android.view.KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                editInput.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
                break;
            case R.id.iv_input_audio:
                onRecordClick();
                break;
            case R.id.iv_input_face:
                onFaceClick();
                break;
            case R.id.iv_input_more:
                onMoreClick();
                break;
            case R.id.iv_input_prop:
                onPropClick();
                break;
            case R.id.iv_select_pic:
                // Picks a single image or video, with videos capped at
                // Constants.MAX_VIDEO_DURATION minutes converted to milliseconds. For a video, the
                // extension is the last part of the mime type: "video/mp4" splits into ["video",
                // "mp4"] and gives "mp4".
                ImagePicker.withMulti(new WeChatPresenter()).setMaxCount(1).setColumnCount(4).setOriginal(true)
                        .setMaxVideoDuration(Constants.MAX_VIDEO_DURATION * 60 * 1000).mimeTypes(MimeType.ofAll())
                        .setPreview(true).setSelectMode(0).pick(activity, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> list) {
                        GroupMessage message;
                        for (ImageItem item : list) {
                            if (item.getMimeType().startsWith("video")) {
                                String[] type = item.getMimeType().split("/");
                                message = GroupChatUtil.buildVideoMessage(item.getUri(), type[type.length - 1], item.duration);
                            } else {
                                message = GroupChatUtil.buildImageMessage(item.getUri(), true, false);
                            }
                            actionListener.onSendGroupMsg(message);
                        }
                    }
                });
                break;
            case R.id.iv_take_photo:
                // The callback is stored in a static field on the camera activity before launch,
                // so a later launch replaces it. Photos come back as a file path through
                // data.toString(), videos are always sent as mp4 with duration 0, and errors are
                // ignored.
                JCameraActivity.mCallBack = new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        GroupMessage message = GroupChatUtil.buildImageMessage(Uri.fromFile(new File(data.toString())), true, true);
                        actionListener.onSendGroupMsg(message);
                    }

                    @Override
                    public void onVideoSuccess(String fileUrl, Bitmap bitmap) {
                        GroupMessage message = GroupChatUtil.buildVideoMessage(Uri.fromFile(new File(fileUrl)),"mp4", 0);
                        actionListener.onSendGroupMsg(message);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {

                    }
                };
                JCameraActivity.startActivity(activity, 259, false);
                break;
            case R.id.tv_input_send:
                // Blocks sending a blank field and shows a toast; the field is left as it is.
                if (StringUtils.isEmpty(editInput.getText().toString())) {
                    Toast.makeText(activity, "消息不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                GroupMessage message = GroupChatUtil.buildTextMessage(editInput.getText().toString());
                actionListener.onSendGroupMsg(message);
                // Clearing the field runs afterTextChanged again with empty text, which swaps the
                // send button back to the more button.
                editInput.setText("");
                break;
            case R.id.tv_prop_status:
                actionListener.onDrawerCritCardClick();
                break;
        }
    }

    //点击交由监听者处理
    @SingleClick(0)
    @Override
    public void onClick(View v) {
        // The listener decides whether to route the view back to openFunction, so no button does
        // anything unless it does.
        actionListener.onBottomFunctionClick(v);
    }

    /**
     * The same toggle is used by all four drawer buttons: tapping the open drawer collapses it,
     * and otherwise showView replaces whatever is open. The state is set after showView because
     * showView reads the previous state to decide whether to close the keyboard.
     */
    public void onRecordClick() {
        if (currentState == STATE_VOICE_INPUT) {
            currentState = STATE_NONE_INPUT;
            animateHide(clRecord);
        } else {
            showView(clRecord, false);
            currentState = STATE_VOICE_INPUT;
        }
    }

    public void onFaceClick() {
        if (currentState == STATE_FACE_INPUT) {
            currentState = STATE_NONE_INPUT;
            animateHide(clFace);
        } else {
            showView(clFace, false);
            currentState = STATE_FACE_INPUT;
        }
    }

    public void onMoreClick() {
        if (currentState == STATE_ACTION_INPUT) {
            currentState = STATE_NONE_INPUT;
            animateHide(clMore);
        } else {
            showView(clMore, false);
            currentState = STATE_ACTION_INPUT;
        }
    }

    public void onPropClick() {
        if (currentState == STATE_PROP_INPUT) {
            currentState = STATE_NONE_INPUT;
            animateHide(clProp);
        } else {
            showView(clProp, false);
            currentState = STATE_PROP_INPUT;
        }
    }

    /**
     * The previous drawer is hidden at once without animation, and the new one grows from
     * lastHeight. After the keyboard, lastHeight already equals keyHeight, so the panel keeps its
     * height with no jump. When called from onHeightChanged the keyboard is already up, so it is
     * not closed. The member strip collapses only while videoView is GONE.
     */
    private void showView(ViewGroup view, boolean onHeightChanged) {
        closeBox();
        animateShow(view);
        if (!onHeightChanged) {
            if (currentState == STATE_SOFT_INPUT) {
                closeSoftInput();
            }
        }
        showView = view;
        if (videoView.getVisibility() == GONE) {
            animateTopMember(false, false);
        }
    }

    /**
     * Asks the input method to show the keyboard, then focuses the field; the height change later
     * arrives through onHeightChanged.
     */
    public void openSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editInput, 0);
        }
        editInput.requestFocus();
    }

    public void closeSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editInput.getWindowToken(), 0);
        }
        editInput.clearFocus();
    }

    /**
     * With the keyboard up this only hides the keyboard; the spacer and currentState are reset
     * later when onHeightChanged reports 0. Resetting lastHeight makes the next drawer grow from
     * 0.
     */
    public void closeAllInput() {
        if (currentState == STATE_SOFT_INPUT) {
            closeSoftInput();
        } else {
            animateCloseBox();
            currentState = STATE_NONE_INPUT;
        }
        lastHeight = 0;
    }

    /**
     * Instant hide with no animation, used when one drawer replaces another.
     */
    private void closeBox() {
        if (showView != null) {
            showView.setVisibility(GONE);
        }
    }

    private void animateCloseBox() {
        if (showView != null) {
            animateHide(showView);
        }
    }

    /**
     * The outer view's height runs from lastHeight to keyHeight while its alpha goes from 0 to 1
     * over 250 ms, and every height frame calls onBottomShow so the chat list can follow.
     * lastHeight is updated as soon as the animation starts, not when it ends.
     */
    private void animateShow(final ViewGroup view) {
        view.setVisibility(VISIBLE);
        View child = view.getChildAt(0);
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        int height = layoutParams.height;
        if (height != keyHeight) {
            layoutParams.height = keyHeight;
            child.setLayoutParams(layoutParams);
        }
        ValueAnimator animator = ValueAnimator.ofInt(lastHeight, keyHeight);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.height = value;
                view.setLayoutParams(lp);
                actionListener.onBottomShow();
            }
        });
        ValueAnimator animatorAlpha = ValueAnimator.ofFloat(0, 1.0F);
        animatorAlpha.setDuration(ANIMATION_DURATION);
        animatorAlpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                view.setAlpha(alpha);
            }
        });
        animator.start();
        animatorAlpha.start();
        lastHeight = keyHeight;
    }

    /**
     * The height always runs from keyHeight to 0, whatever the drawer's current height, and the
     * view stays VISIBLE at height 0 until closeBox sets it GONE. The caller has already changed
     * currentState, and the member strip grows back when videoView is GONE.
     */
    private void animateHide(final ViewGroup view) {
        if (isClosing) {
            return;
        }
        isClosing = true;
        ValueAnimator animator = ValueAnimator.ofInt(keyHeight, 0);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.height = value;
                view.setLayoutParams(lp);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isClosing = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
        lastHeight = 0;
        if (videoView.getVisibility() == GONE) {
            animateTopMember(true, false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * When text is present the more button is hidden and the send button pops in, but only when it
     * was hidden before. Empty text brings back the more button with its pop-in each time. Text
     * over 500 characters is cut, which runs this watcher again with the shortened text. A
     * trailing newline sends the text before the first newline: "hi\n" sends "hi", and "a\nb\n"
     * sends "a". A lone "\n" shows a toast and clears the field.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s.toString())) {
            ivMore.setVisibility(GONE);
            if (tvSend.getVisibility() == GONE) {
                tvSend.setVisibility(VISIBLE);
                ViewCompat.setAlpha(tvSend, 0);
                ViewCompat.setScaleX(tvSend, 0);
                ViewCompat.setScaleY(tvSend, 0);
                ViewCompat.animate(tvSend).alpha(1).scaleX(1).scaleY(1).setDuration(200).start();
            }
        } else {
            tvSend.setVisibility(GONE);
            ivMore.setVisibility(VISIBLE);
            ViewCompat.setAlpha(ivMore, 0);
            ViewCompat.setScaleX(ivMore, 0);
            ViewCompat.setScaleY(ivMore, 0);
            ViewCompat.animate(ivMore).alpha(1).scaleX(1).scaleY(1).setDuration(300).start();
        }
        actionListener.onBottomShow();
        String srcText = s.toString();
        if (s.length() > MAX_INPUT_LENGTH) {
            editInput.setText(s.subSequence(0, MAX_INPUT_LENGTH));
            Toast.makeText(activity, "最大输入500个字", Toast.LENGTH_SHORT).show();
            return;
        }
        if (srcText.endsWith("\n")) {
            String result = srcText.substring(0, srcText.indexOf("\n"));
            if (StringUtils.isEmpty(result)) {
                Toast.makeText(activity, "消息不能为空", Toast.LENGTH_SHORT).show();
                editInput.setText("");
                return;
            }
            GroupMessage message = GroupChatUtil.buildTextMessage(result);
            actionListener.onSendGroupMsg(message);
            editInput.setText("");
        }
    }

    /**
     * With zero cards the card image dims to 0.3 and the button turns INVISIBLE, which keeps its
     * layout space. received == 1 selects the use-now style, and any other value selects the claim
     * style.
     */
    public void updatePropDrawer(CritCardRps.CritData critData) {
        tvPropCount.setText("x" + critData.getNums());
        if (critData.getNums() > 0) {
            ivCritCard.setAlpha(NORMAL_ALPHA);
            tvPropStatus.setVisibility(VISIBLE);
        } else {
            ivCritCard.setAlpha(0.3f);
            tvPropStatus.setVisibility(INVISIBLE);
        }
        if (critData.getReceived() == 1) {
            tvPropStatus.setText("立即使用");
            tvPropStatus.setTextColor(getResources().getColor(R.color.white_color));
            tvPropStatus.setBackgroundResource(R.drawable.message_send_border);
        } else {
            //领取
            tvPropStatus.setText("领取");
            tvPropStatus.setTextColor(getResources().getColor(R.color.blue_00c3eb));
            tvPropStatus.setBackgroundResource(R.drawable.shape_gray_corner_back);
        }
    }

    /**
     * Eight-column emoji grid; a tap appends the emoji to the end of the text, not at the cursor.
     */
    private void initFaceViewPager() {
        recyclerFace.setLayoutManager(new GridLayoutManager(activity, 8));
        EmojiAdapter adapter = new EmojiAdapter();
        recyclerFace.setAdapter(adapter);
        adapter.setOnItemClickListener(new EmojiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String emoji) {
                editInput.append(emoji);
            }
        });
    }

    /**
     * Also true while the soft keyboard spacer is open, because that is STATE_SOFT_INPUT.
     */
    public boolean isBottomShow() {
        return currentState != STATE_NONE_INPUT;
    }

    /**
     * Callback from UIKitAudioArmMachine: it follows the same cancel rule and 500 threshold as the
     * mp3 stop listener, but reads the file path from the singleton.
     */
    @Override
    public void recordComplete(long duration) {
        if (audioCancel) {
            return;
        }
        if (duration > 500) {
            GroupMessage message = GroupChatUtil.buildAudioMessage(UIKitAudioArmMachine.getInstance().getRecordAudioPath(), duration);
            actionListener.onSendGroupMsg(message);
        } else {
            Toast.makeText(activity, "说话时间太短", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Target of the last member-strip animation: 0 when collapsed, memberBackHeight when expanded.
     * It lets repeat calls return early.
     */
    private int toHeight;
    private int memberBackHeight;

    /**
     * isHide is true when the bottom drawer is closing, so the strip grows from 0 to
     * memberBackHeight and the adapter header back is shown; false collapses the strip from
     * memberBackHeight to 0. Animations start from these fixed values, not from the strip's
     * current height. isFromKeyBack makes each frame call onBottomShow.
     */
    public void animateTopMember(boolean isHide, boolean isFromKeyBack) {
        int from, to;
        if (isHide) {
            if (toHeight == memberBackHeight) {
                return;
            }
            to = toHeight = memberBackHeight;
            from = 0;
            baseChatAdapter.showHeaderBack(true);
        } else {
            if (toHeight == 0) {
                return;
            }
            from = memberBackHeight;
            to = toHeight = 0;
            baseChatAdapter.showHeaderBack(false);
        }
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams lp = memberBack.getLayoutParams();
                lp.height = value;
                memberBack.setLayoutParams(lp);
                if (isFromKeyBack) {
                    actionListener.onBottomShow();
                }
            }
        });
        animator.start();
    }

    /**
     * A positive height is the keyboard opening: a new value is saved (640 stored and 800 reported
     * writes 800), and the spacer opens at that height without closing the keyboard. Zero
     * collapses the spacer only while the state is still soft input; if a drawer replaced the
     * keyboard, the state has already changed and that drawer stays open.
     */
    @Override
    public void onHeightChanged(int height) {
        if (height > 0) {
            if (keyHeight != height) {
                keyHeight = height;
                PrefsUtils.write(activity, "keyboardHeight", height);
            }
            showView(clKeyBoard, true);
            currentState = STATE_SOFT_INPUT;
        } else {
            if (currentState == STATE_SOFT_INPUT) {
                animateCloseBox();
                currentState = STATE_NONE_INPUT;
            }
        }
    }

    /**
     * Call this when the screen is torn down: it dismisses the height provider and cancels the
     * countdown so that onFinish cannot fire later.
     */
    public void releaseWindow() {
        heightProvider.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * onBottomShow fires on drawer animation frames and on every text change, onSendGroupMsg
     * receives every outgoing message, onDrawerCritCardClick fires on the prop button, and
     * onBottomFunctionClick receives every click.
     */
    public interface OnBottomActionListener {
        void onBottomShow();

        void onSendGroupMsg(GroupMessage message);

        void onDrawerCritCardClick();

        void onBottomFunctionClick(View view);
    }

}
