/*
 * Chat bottom input bar that sends text, emoji, voice, picked images or videos, and camera photos
 * as SingleChatMsg objects through OnBottomActionListener. currentState tracks whether nothing,
 * the soft keyboard, or one of three drawers (record, face, more) is open, and showView holds the
 * drawer most recently requested. Drawers are sized to keyHeight, a keyboard height stored in
 * PrefsUtils and refreshed from onShown, so that a drawer takes the keyboard's place. A drawer
 * opened while the keyboard is up is only displayed once onHidden fires, which needs
 * measureKeyHeight to have been called with the outer KeyboardLayout. setOnBottomActionListener
 * must be called before any text is typed, because afterTextChanged calls the listener without a
 * null check.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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

import com.up72.library.utils.PrefsUtils;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;
import com.up72.sandan.ui.chat.model.utils.SingleChatUtil;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.ui.chat.presenter.WeChatPresenter;
import com.up72.sandan.ui.chat.view.IUIKitCallBack;
import com.up72.sandan.ui.chat.view.activity.JCameraActivity;
import com.up72.sandan.ui.chat.view.adapter.EmojiAdapter;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * <p>描述：聊天界面底部输入框</p>
 */
public class SingleBottomInputView extends FrameLayout implements View.OnClickListener,
        TextWatcher, UIKitAudioArmMachine.AudioRecordCallback, KeyboardLayout.OnSoftKeyboardListener {

    /**
     * Length in milliseconds of both the height and alpha animations in animateShow and
     * animateHide.
     */
    private static final int ANIMATION_DURATION = 250;
    //默认监听初始键盘高度
    private static final int BOX_HEIGHT = UIUtils.getPxByDp(240);
    /**
     * Longest text kept in the box; afterTextChanged cuts anything longer down to this many
     * characters.
     */
    private static final int MAX_INPUT_LENGTH = 500;

    /**
     * Exactly one of these states is held in currentState; STATE_NONE_INPUT means neither the
     * keyboard nor any drawer is open.
     */
    private static final int STATE_NONE_INPUT = -1;//无输入
    private static final int STATE_SOFT_INPUT = 0;//软件盘
    private static final int STATE_VOICE_INPUT = 1;//语音输入
    private static final int STATE_FACE_INPUT = 2;//表情输入
    private static final int STATE_ACTION_INPUT = 3;//更多输入

    private AppCompatActivity activity;

    /**
     * Read by the three toggle methods and showView to decide between hiding, switching drawers,
     * or waiting for the keyboard to close.
     */
    private int currentState = STATE_NONE_INPUT;
    private EditText editInput;
    private ImageView ivMore;
    private TextView tvSend;
    private TextView tvRecordTime;

    /**
     * Last value reported by the recorder's per-second callback; onStop compares it with 500 to
     * reject recordings that are too short.
     */
    private long durationTime;
    /**
     * When true, a stop of the mp3 recorder or recordComplete discards the audio instead of
     * sending it.
     */
    private boolean audioCancel;

    /**
     * Drawer height in pixels, loaded from preferences with BOX_HEIGHT as the default and updated
     * by onShown.
     */
    private int keyHeight;

    //三个可点击弹出控件
    private RecyclerView recyclerFace;
    private ConstraintLayout clRecord;
    private ConstraintLayout clFace;
    private ConstraintLayout clMore;

    /**
     * Height a drawer starts from in animateShow: keyHeight while some drawer is already open, 0
     * after a hide, so switching drawers does not grow from zero again.
     */
    private int lastHeight;

    /**
     * Drawer last requested; stays set while the keyboard is up so that onHidden can display it,
     * and is cleared only by hideViewFromSoft.
     */
    private ViewGroup showView;

    OnBottomActionListener actionListener;

    public void setOnBottomActionListener(OnBottomActionListener listener) {
        actionListener = listener;
    }

    public interface OnBottomActionListener {
        void onSendSingleMsg(SingleChatMsg message);

        void onBottomShow();
    }

    public SingleBottomInputView(Context context) {
        this(context, null);
    }

    public SingleBottomInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public SingleBottomInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The context is cast to AppCompatActivity, so this view can only be inflated inside such an
     * activity. Click listeners, the recorder and the emoji grid are set up before keyHeight is
     * read.
     */
    private void init(Context context) {
        inflate(context, R.layout.single_bottom_input_view, this);
        activity = (AppCompatActivity) getContext();
        clRecord = findViewById(R.id.cl_drawer_record);
        clFace = findViewById(R.id.cl_drawer_face);
        clMore = findViewById(R.id.cl_drawer_more);

        editInput = findViewById(R.id.edit_input);
        editInput.addTextChangedListener(this);
        recyclerFace = findViewById(R.id.recycler_face);
        ImageView ivFaceDelete = findViewById(R.id.iv_face_delete);
        ImageView ivAudio = findViewById(R.id.iv_input_audio);
        ImageView ivFace = findViewById(R.id.iv_input_face);
        ImageView ivPic = findViewById(R.id.iv_select_pic);
        ImageView ivPhoto = findViewById(R.id.iv_take_photo);
        ivMore = findViewById(R.id.iv_input_more);
        tvSend = findViewById(R.id.tv_input_send);
        CircleButtonView circleButtonView = findViewById(R.id.bt_record);
        tvRecordTime = findViewById(R.id.tv_record);

        ivPic.setOnClickListener(this);
        ivPhoto.setOnClickListener(this);
        ivAudio.setOnClickListener(this);
        ivFace.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        ivFaceDelete.setOnClickListener(this);

        initRecord(circleButtonView);
        initFaceViewPager();
        keyHeight = PrefsUtils.read(activity, "keyboardHeight", BOX_HEIGHT);
    }

    /**
     * 计算软键盘高度
     *
     * @param view 最外层布局
     */
    public void measureKeyHeight(KeyboardLayout view) {
        // Registers this view for onShown and onHidden, which are the only places keyHeight is
        // learned and a pending drawer is shown.
        view.setOnSoftKeyboardListener(this);
    }

    /**
     * 开启编辑框
     */
    public void enableInput() {
        // Sends the text when the editor reports IME_NULL, the action id usually given for Enter.
        // A second event within 200 ms of the previous one is consumed but not sent: with events
        // at 1000 ms and 1150 ms only the first sends. last is updated even for skipped events, so
        // quick repeats keep being swallowed; since last starts at 0, the first event always
        // passes.
        editInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            private long last;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_NULL) {
                    long now = System.currentTimeMillis();
                    if (now - last > 200) {
                        if (StringUtils.isEmpty(editInput.getText().toString())) {
                            Toast.makeText(activity, "\u6d88\u606f\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
                            return true;
                        }
                        SingleChatMsg singleChatMsg = SingleChatUtil
                                .buildTextMessage(editInput.getText().toString());
                        actionListener.onSendSingleMsg(singleChatMsg);
                        editInput.setText("");
                    }
                    last = now;
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Audio flows through two paths: the mp3 recorder's stop callback below, and recordComplete
     * from UIKitAudioArmMachine.
     */
    private void initRecord(CircleButtonView circleButtonView) {
        final RecordManagerI mp3Record = RecordFactory.getMp3RecordInstance();
        mp3Record.setOnTimeSecondChange(new RecordManagerI.OnTimeSecondChange() {
            @Override
            public void onSecondChange(int mCurrentTime) {
                durationTime = mCurrentTime;
            }
        });

        mp3Record.setOnTimeOutStopListener(new RecordManagerI.OnTimeOutStopListener() {
            @Override
            public void onStop() {
                // A recording cancelled by sliding up, or stopped while still flagged, is dropped
                // without any message.
                if (audioCancel) {
                    return;
                }
                // Recordings at or below 500 produce a toast instead of a message; a null file
                // also sends nothing.
                if (durationTime > 500) {
                    File file = mp3Record.getFile();
                    if (file != null) {
                        SingleChatMsg singleChatMsg = SingleChatUtil
                                .buildAudioMessage(file.getAbsolutePath(), durationTime);
                        actionListener.onSendSingleMsg(singleChatMsg);
                    }
                } else {
                    Toast.makeText(activity, "\u8bf4\u8bdd\u65f6\u95f4\u592a\u77ed", Toast.LENGTH_SHORT).show();
                }
            }
        });


        circleButtonView.setOnLongClickListener(new CircleButtonView.OnLongClickListener() {
            @Override
            public void onLongClick() {
                // Flags the recording as cancelled until onRecordFinishedListener clears it, so a
                // stop that happens before a normal finish is discarded. A long press while
                // already recording stops it instead of starting a new one.
                audioCancel = true;
                tvRecordTime.setVisibility(VISIBLE);
                if (mp3Record.isRecordIng()) {
                    mp3Record.stopRecord();
                } else {
                    try {
                        mp3Record.startRecordCreateFile(60);
                    } catch (IOException e) {
                        // If the file cannot be created, the recorder is stopped so it is not left
                        // half-started.
                        mp3Record.stopRecord();
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onRecordFinishedListener() {
                // The flag is cleared before stopRecord, so a stop callback that follows sends the
                // recording.
                audioCancel = false;
                tvRecordTime.setVisibility(GONE);
                tvRecordTime.setText("");
                mp3Record.stopRecord();
            }

            @Override
            public void onmCurrentTime(int mCurrentTime) {
                // The label shows mCurrentTime minus one between the two fixed strings.
                tvRecordTime.setText("\u4e0a\u6ed1\u53d6\u6d88" + (mCurrentTime - 1) + "\u201d");
            }

            @Override
            public void onUpCancelListener() {
                // Cancelling sets the flag before stopping, the reverse of the finish path, so the
                // audio is thrown away.
                audioCancel = true;
                tvRecordTime.setVisibility(GONE);
                tvRecordTime.setText("");
                mp3Record.stopRecord();
            }

            @Override
            public void onNoMinRecord(int currentTime) {
                // A press too short to record is marked cancelled so nothing is sent.
                audioCancel = true;
            }
        });
    }

    @Override
    @SingleClick(0)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_select_pic:
                // Opens the multi-picker for up to 9 originals filtered to images. Each picked
                // item becomes its own message, sent in the order returned.
                ImagePicker.withMulti(new WeChatPresenter()).setMaxCount(9).setOriginal(true).mimeTypes(MimeType.ofImage()).setSelectMode(0).pick(activity, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        for (ImageItem imageItem : items) {
                            SingleChatMsg singleChatMsg;
                            // Video items take their format from the last segment of the MIME
                            // type, e.g. "video/mp4" gives "mp4", and carry the item's duration.
                            if (imageItem.getMimeType().startsWith("video")) {
                                String[] split = imageItem.getMimeType().split("/");
                                singleChatMsg = SingleChatUtil.buildVideoMessage(imageItem.getUri(), split[split.length - 1], imageItem.duration);
                            } else {
                                singleChatMsg = SingleChatUtil.buildImageMessage(imageItem.getUri(), true, false);
                            }
                            actionListener.onSendSingleMsg(singleChatMsg);
                        }
                    }
                });
                break;
            case R.id.iv_take_photo:
                // The callback is stored in a static field of JCameraActivity before the activity
                // starts, so the result reaches this view; data is treated as a file path and sent
                // as a file Uri.
                JCameraActivity.mCallBack = new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        SingleChatMsg singleChatMsg = SingleChatUtil.buildImageMessage(
                                Uri.fromFile(new File(data.toString())), true, true);
                        actionListener.onSendSingleMsg(singleChatMsg);
                    }

                    @Override
                    public void onVideoSuccess(String url, Bitmap firstPic) {

                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {

                    }
                };
                JCameraActivity.startActivity(activity, 257, false);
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
            // Same empty check and send as the Enter path, but with no time debounce.
            case R.id.tv_input_send: {
                if (StringUtils.isEmpty(editInput.getText().toString())) {
                    Toast.makeText(activity, "\u6d88\u606f\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
                    return;
                }
                SingleChatMsg singleChatMsg = SingleChatUtil
                        .buildTextMessage(editInput.getText().toString());
                actionListener.onSendSingleMsg(singleChatMsg);
                editInput.setText("");
                break;
            }
            case R.id.iv_face_delete: {
                // Sends a DEL key-down to the edit text so the emoji panel's delete button removes
                // text as the backspace key would.
                KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                editInput.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
                break;
            }
            default:
                break;
        }
    }

    public void onRecordClick() {
        // Tapping the record button again closes its drawer; otherwise the drawer opens. showView
        // runs before the state changes because it checks whether the keyboard is currently up.
        if (currentState == STATE_VOICE_INPUT) {
            currentState = STATE_NONE_INPUT;
            animateHide(clRecord);
        } else {
            showView(clRecord);
            currentState = STATE_VOICE_INPUT;
        }
    }

    public void onFaceClick() {
        if (currentState == STATE_FACE_INPUT) {
            currentState = STATE_NONE_INPUT;
            animateHide(clFace);
        } else {
            showView(clFace);
            currentState = STATE_FACE_INPUT;
        }
    }

    public void onMoreClick() {
        if (currentState == STATE_ACTION_INPUT) {
            currentState = STATE_NONE_INPUT;
            animateHide(clMore);
        } else {
            showView(clMore);
            currentState = STATE_ACTION_INPUT;
        }
    }

    /**
     * With no keyboard, any open drawer is hidden at once and the new one animates in. With the
     * keyboard up, only the keyboard is closed; onHidden later shows viewGroup, since the caller
     * will already have set a drawer state.
     */
    private void showView(ViewGroup viewGroup) {
        if (currentState != STATE_SOFT_INPUT) {
            closeBox();
            animateShow(viewGroup);
        } else {
            closeSoftInput();
        }
        showView = viewGroup;
    }

    /**
     * Called when the keyboard appears: the drawer shrinks to 1 px right away and is set to GONE
     * on the next frame. Clearing showView means closeBox and animateCloseBox then have nothing to
     * close.
     */
    private void hideViewFromSoft(View view) {
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = 1;
            view.setLayoutParams(layoutParams);
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(GONE);
                }
            });
            showView = null;
        }
    }


    /**
     * Shows a drawer instantly at keyHeight, with no animation, for use after the keyboard closes.
     * Both the container and its first child take keyHeight, and lastHeight is set so a later
     * drawer switch starts from full height.
     */
    private void show(ViewGroup view) {
        if (view != null) {
            view.setVisibility(VISIBLE);
            ViewGroup.LayoutParams childPrams = view.getChildAt(0).getLayoutParams();
            if (childPrams.height != keyHeight) {
                childPrams.height = keyHeight;
                view.getChildAt(0).setLayoutParams(childPrams);
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = keyHeight;
            view.setLayoutParams(layoutParams);
            lastHeight = keyHeight;
            // For the face drawer the height is applied again after the next layout pass.
            if (currentState == STATE_FACE_INPUT) {
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.height = keyHeight;
                        view.setLayoutParams(layoutParams);
                    }
                });
            }
        }
    }


    /**
     * Focus is requested after the show request; the keyboard state itself only changes when
     * onShown arrives.
     */
    public void openSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editInput, 0);
        }
        editInput.requestFocus();
    }

    private void closeSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editInput.getWindowToken(), 0);
        }
        editInput.clearFocus();
    }

    /**
     * Resets to no input, hides the keyboard and animates any drawer to zero height. showView is
     * kept, so a later animateCloseBox would act on the same drawer again.
     */
    public void closeAllInput() {
        currentState = STATE_NONE_INPUT;
        closeSoftInput();
        animateCloseBox();
        lastHeight = 0;
    }

    /**
     * Hides the open drawer with no animation, used when switching directly to another drawer.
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

    private void initFaceViewPager() {
        // Emoji are laid out 8 per row; a tap appends the emoji at the end of the text, not at the
        // cursor.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 8);
        recyclerFace.setLayoutManager(gridLayoutManager);
        EmojiAdapter emojiAdapter = new EmojiAdapter();
        recyclerFace.setAdapter(emojiAdapter);
        emojiAdapter.setOnItemClickListener(new EmojiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String emoji) {
                editInput.append(emoji);
            }
        });
    }

    /**
     * True for the keyboard state as well as for any open drawer.
     */
    public boolean isBottomShow() {
        return currentState != STATE_NONE_INPUT;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Non-empty text swaps the more button for the send button, popping the send button in
        // only when it was hidden. Empty text shows the more button again and replays its 300 ms
        // pop-in every time, including after each setText("").
        if (!TextUtils.isEmpty(s.toString())) {
            ivMore.setVisibility(GONE);
            if (tvSend.getVisibility() == GONE) {
                tvSend.setVisibility(VISIBLE);
                tvSend.setAlpha(0);
                tvSend.setScaleX(0);
                tvSend.setScaleY(0);
                ViewCompat.animate(tvSend).alpha(1).scaleX(1).scaleY(1).setDuration(200).start();
            }
        } else {
            tvSend.setVisibility(GONE);
            ivMore.setVisibility(VISIBLE);

            ivMore.setAlpha(0);
            ivMore.setScaleX(0);
            ivMore.setScaleY(0);
            ViewCompat.animate(ivMore).alpha(1).scaleX(1).scaleY(1).setDuration(300).start();
        }

        // Runs on every text change, so the listener must be set before the user types.
        actionListener.onBottomShow();
        //超长时截断，以换行结尾时发送
        String srcText = s.toString();
        // Truncating with setText fires this method again with exactly MAX_INPUT_LENGTH
        // characters, which then takes neither branch unless the text ends in a newline.
        if (s.length() > MAX_INPUT_LENGTH) {
            editInput.setText(s.subSequence(0, MAX_INPUT_LENGTH));
            Toast.makeText(activity, "\u6700\u5927\u8f93\u5165500\u4e2a\u5b57", Toast.LENGTH_SHORT).show();
        } else if (srcText.endsWith("\n")) {
            // Only the text before the first newline is sent: "hi\n" sends "hi", and "a\nb\n"
            // sends only "a". A leading newline leaves nothing to send, so the box is cleared and
            // a toast shown.
            String result = srcText.substring(0, srcText.indexOf("\n"));
            if (StringUtils.isEmpty(result)) {
                Toast.makeText(activity, "\u6d88\u606f\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
                editInput.setText("");
                return;
            }
            SingleChatMsg singleChatMsg = SingleChatUtil.buildTextMessage(result);
            actionListener.onSendSingleMsg(singleChatMsg);
            editInput.setText("");
        }
    }

    @Override
    public void recordComplete(long duration) {
        if (audioCancel) {
            return;
        }
        // Audio from UIKitAudioArmMachine uses the same 500 threshold and the same cancel flag as
        // the mp3 recorder path.
        if (duration > 500) {
            SingleChatMsg singleChatMsg = SingleChatUtil
                    .buildAudioMessage(UIKitAudioArmMachine.getInstance().getRecordAudioPath(), duration);
            actionListener.onSendSingleMsg(singleChatMsg);
        } else {
            Toast.makeText(activity, "\u8bf4\u8bdd\u65f6\u95f4\u592a\u77ed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onShown(int height) {
        // keyHeight is only replaced by a reported height greater than BOX_HEIGHT: with BOX_HEIGHT
        // at 720 px, a 900 px keyboard is stored and written to preferences, while a 600 px report
        // keeps the old value. The stored value is used as the start value on the next launch.
        if (keyHeight != height && height > BOX_HEIGHT) {
            keyHeight = height;
            PrefsUtils.write(activity, "keyboardHeight", keyHeight);
        }
        // The keyboard takes the drawer's place, so any drawer is collapsed and the state becomes
        // the keyboard.
        hideViewFromSoft(showView);
        currentState = STATE_SOFT_INPUT;
        actionListener.onBottomShow();
    }

    @Override
    public void onHidden() {
        // If the keyboard was the only input, everything resets. Otherwise a drawer was requested
        // while the keyboard was up, and it is shown now at keyHeight without animation.
        if (currentState == STATE_SOFT_INPUT) {
            currentState = STATE_NONE_INPUT;
            lastHeight = 0;
            editInput.clearFocus();
        } else if (currentState != STATE_NONE_INPUT) {
            show(showView);
        }
    }

    /**
     * Grows the drawer from lastHeight to keyHeight while fading it in. From a closed state with
     * keyHeight 720, the height runs 0 to 720 over 250 ms; when switching drawers lastHeight is
     * already 720, so only the fade is visible. The listener is told each frame so it can follow
     * the bar's changing height.
     */
    private void animateShow(final ViewGroup viewGroup) {
        viewGroup.setVisibility(VISIBLE);
        ViewGroup.LayoutParams childPrams = viewGroup.getChildAt(0).getLayoutParams();
        if (childPrams.height != keyHeight) {
            childPrams.height = keyHeight;
            viewGroup.getChildAt(0).setLayoutParams(childPrams);
        }
        ValueAnimator animator = ValueAnimator.ofInt(lastHeight, keyHeight);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
                layoutParams.height = height;
                viewGroup.setLayoutParams(layoutParams);
                actionListener.onBottomShow();
            }
        });
        ValueAnimator animatorAlpha = ValueAnimator.ofFloat(0f, 1f);
        animatorAlpha.setDuration(ANIMATION_DURATION);
        animatorAlpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                viewGroup.setAlpha(alpha);
            }
        });
        animator.start();
        animatorAlpha.start();
        // lastHeight is set as soon as the animation starts, not when it ends, so a quick second
        // open starts from full height.
        lastHeight = keyHeight;
    }

    /**
     * Always shrinks from keyHeight to 0, whatever the current height, and leaves the view VISIBLE
     * at height 0. Unlike animateShow, it does not notify the listener during the animation.
     */
    private void animateHide(final ViewGroup view) {
        ValueAnimator animator = ValueAnimator.ofInt(keyHeight, 0);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
            }
        });
        animator.start();
        lastHeight = 0;
    }

}
